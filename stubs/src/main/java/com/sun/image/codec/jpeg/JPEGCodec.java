/*
 * Stand-in for com.sun.image.codec.jpeg.JPEGCodec of Sun's old JDKs, which JDK 7 and later lack.
 * Only the member that JFreeChart 0.9.21's SunJPEGEncoderAdapter calls; it encodes for real
 * through the JPEG writer of javax.imageio, at the quality that it is given.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGCodec {

  private JPEGCodec() {}

  public static JPEGImageEncoder createJPEGEncoder(final OutputStream dest) {
    return new JPEGImageEncoder() {

      public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage bi) {
        return new Parametres();
      }

      public void encode(BufferedImage bi, JPEGEncodeParam jep) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ImageWriteParam param = writer.getDefaultWriteParam();
        param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
        param.setCompressionQuality(((Parametres) jep).qualitat);
        try (ImageOutputStream out = ImageIO.createImageOutputStream(dest)) {
          writer.setOutput(out);
          writer.write(null, new IIOImage(bi, null, null), param);
        } finally {
          writer.dispose();
        }
      }
    };
  }

  private static class Parametres implements JPEGEncodeParam {

    private float qualitat = 0.75f;

    /**
     * This stub ignores forceBaseline. Sun's codec used it to force baseline quantization tables.
     */
    public void setQuality(float quality, boolean forceBaseline) {
      qualitat = quality;
    }
  }
}
