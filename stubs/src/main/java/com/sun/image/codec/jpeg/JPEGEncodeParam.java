/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGEncodeParam of Sun's old JDKs, which JDK 7 and later lack.
 * Only the member that JFreeChart 0.9.21's SunJPEGEncoderAdapter calls.
 */
package com.sun.image.codec.jpeg;

public interface JPEGEncodeParam {

  void setQuality(float quality, boolean forceBaseline);
}
