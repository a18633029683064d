/*
 * Builds a file name that does not yet exist in a directory, stripping any client path and adding
 * random prefixes until nothing collides.
 */
package com.lanveren.utils.dbFileUpload;

import java.io.File;

public class GeneralUtilities
{
  public static String generateFileName(String dir, String fileName)
  {

    fileName = baseName(fileName);
    File f = new File(dir + fileName);
    while (f.exists()) {

      fileName = Math.random() + "_" + fileName;
      f = new File(dir + fileName);
    }
    return fileName;
  }

  private static String baseName(String fileName)
  {
    if (fileName == null) {
      return null;
    }
    // Takes whichever separator comes last, so both slash styles work; when neither occurs, pos is
    // -1 and the whole string is kept.
    int pos = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
    return fileName.substring(pos + 1);
  }
}
