/*
 * Static file helpers that delete a file by name and compress one file into a zip archive of the
 * same name in the same directory.
 */
package com.lanveren.utils.xtra;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UtilsFitxer {

  private UtilsFitxer() {}

  public static void eliminarFitxer(String fitxer){
    System.gc();
    File txt = new File(fitxer);
    File txt_abs = txt.getAbsoluteFile();
    // The delete result is ignored, so a failed delete passes silently.
    txt_abs.delete();
  }

  public static void enzipar(String path,
                             String nom,
                             String ext_origen) throws Exception{

    // Path and name are joined directly: path "d/", nom "a", ext "txt" reads d/a.txt and writes
    // d/a.zip holding one entry named a.txt.
    ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(path + nom + ".zip"));
    ZipEntry ze = new ZipEntry(nom + "." + ext_origen);
    zos.setMethod(ZipOutputStream.DEFLATED);
    zos.setLevel(Deflater.BEST_COMPRESSION);

    zos.putNextEntry(ze);
    File fin = new File(path + nom + "." + ext_origen);
    FileInputStream ins = new FileInputStream(fin);
    byte[] bin = new byte[4096];
    int bread;
    // Copies in 4096-byte chunks until read returns -1 at end of file.
    while ((bread = ins.read(bin, 0, bin.length)) != -1)
      zos.write(bin, 0, bread);

    zos.closeEntry();
    zos.close();
  }
}
