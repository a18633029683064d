/*
 * Checks that Logger appends one line per call to a file under PATH_FITXERS_LOG, creating the logs
 * subfolder that the test itself never makes.
 */
package com.lanveren.utils.xtra;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggerTest {

  @Rule
  public TemporaryFolder carpeta = new TemporaryFolder();

  @Test
  public void afegeixLinies() throws Exception {
    // PATH_FITXERS_LOG is static, so this value stays in effect for later code in the same JVM.
    Logger.PATH_FITXERS_LOG = carpeta.getRoot().getPath() + "/logs/";
    Logger.log("10.0.0.1", "hola", "app.log");
    Logger.log("adeu", "app.log");
    List<String> linies = Files.readAllLines(Paths.get(Logger.PATH_FITXERS_LOG + "app.log"));
    assertEquals(2, linies.size());
    String data = "\\d\\d/\\d\\d/\\d{4}-\\d\\d:\\d\\d:\\d\\d";
    assertTrue(linies.get(0), linies.get(0).matches("10\\.0\\.0\\.1-" + data + "-->hola"));
    // Without an address, "?.?.?.?" stands in its place before the timestamp.
    assertTrue(linies.get(1), linies.get(1).matches("\\?\\.\\?\\.\\?\\.\\?-" + data + "-->adeu"));
  }
}
