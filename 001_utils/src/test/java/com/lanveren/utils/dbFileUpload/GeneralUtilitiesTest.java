/*
 * Checks that GeneralUtilities.generateFileName keeps only the last path segment, with either
 * slash style, and picks a different name when that file already exists in the target directory.
 */
package com.lanveren.utils.dbFileUpload;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GeneralUtilitiesTest {

  @Rule
  public TemporaryFolder carpeta = new TemporaryFolder();

  @Test
  public void nomLliureINomOcupat() throws Exception {
    String dir = carpeta.getRoot().getPath() + "/";
    assertEquals("a.txt", GeneralUtilities.generateFileName(dir, "c:\\docs\\a.txt"));
    assertEquals("a.txt", GeneralUtilities.generateFileName(dir, "docs/a.txt"));

    carpeta.newFile("a.txt");
    String nom = GeneralUtilities.generateFileName(dir, "a.txt");
    // An existing a.txt yields a prefixed name ending in _a.txt that names no existing file.
    assertTrue(nom.endsWith("_a.txt"));
    assertFalse(new File(dir + nom).exists());
  }
}
