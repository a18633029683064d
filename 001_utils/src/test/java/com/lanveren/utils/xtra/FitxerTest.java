/*
 * Walks a Fitxer through creation, writing, size, modification date, zipping and deletion in a
 * temporary folder.
 */
package com.lanveren.utils.xtra;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FitxerTest {

  @Rule
  public TemporaryFolder carpeta = new TemporaryFolder();

  @Test
  public void escriuComprimeixIElimina() throws Exception {
    String dir = carpeta.getRoot().getPath() + "/";
    Fitxer f = new Fitxer(dir, "prova", "txt");
    assertTrue(f.crea());
    f.obreEscriptura();
    f.escriureLinia("primera");
    f.escriureTabulacio(2);
    f.escriure("segona");
    f.tancaEscriptura();
    // escriureLinia ends its line with line.separator, and escriureTabulacio(2) writes eight
    // spaces before the next text.
    String esperat = "primera" + System.getProperty("line.separator") + "        segona";
    assertEquals(esperat, new String(Files.readAllBytes(f.getFile().toPath())));
    // getMida is the length in kilobytes: bytes divided by 1024 as a float.
    assertEquals(f.getFile().length() / 1024f, f.getMida(), 0f);

    f.getFile().setLastModified(Instant.parse("2020-03-15T23:30:00Z").toEpochMilli());
    assertEquals("2020-03-15", f.getData().toString());

    // comprimir writes prova.zip beside the file, holding an entry named prova.txt with the same
    // content.
    f.comprimir();
    try (ZipFile zip = new ZipFile(dir + "prova.zip")) {
      assertEquals(esperat, new String(zip.getInputStream(zip.getEntry("prova.txt")).readAllBytes()));
    }
    UtilsFitxer.eliminarFitxer(dir + "prova.zip");
    assertFalse(new File(dir + "prova.zip").exists());
    assertTrue(f.eliminar());
    assertFalse(f.getFile().exists());
  }
}
