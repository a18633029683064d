/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGImageEncoder of Sun's old JDKs, which JDK 7 and later lack.
 * Only the members that JFreeChart 0.9.21's SunJPEGEncoderAdapter calls.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface JPEGImageEncoder {

  JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi);

  void encode(BufferedImage bi, JPEGEncodeParam jep) throws IOException;
}
