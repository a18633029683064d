/*
 * Runs the canviPasswordLDAP command-line program against an in-memory LDAPS directory, then
 * checks the stored userPassword and the result file it writes. The admin password and the
 * argument count decide whether the password changes.
 */
package com.lanveren.utils.ldap;

import static org.junit.Assert.*;

import com.lanveren.stubs.DirectoriLdap;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// En una JVM propia (surefire reuseForks=false): el programa fixa javax.net.ssl.trustStore
public class canviPasswordLDAPTest {

  private static final String ADMIN = "cn=admin,dc=upc,dc=edu";
  private static final String USUARI = "cn=pepito.palotes,ou=users,dc=upc,dc=edu";

  @ClassRule
  public static TemporaryFolder carpeta = new TemporaryFolder();

  private static InMemoryDirectoryServer directori;
  private static String dir;

  @BeforeClass
  public static void arrencar() throws Exception {
    dir = carpeta.getRoot().getPath() + "/";
    directori = DirectoriLdap.arrencar(0, ADMIN, "secret", dir + "directori.jks", "canviar");
  }

  @AfterClass
  public static void aturar() {
    directori.shutDown(true);
  }

  private static String[] arguments(String pwdAdmin) {
    // Nine arguments in order: server URL, admin DN, admin password, trust store path, salt, user
    // id, new password, output directory and result file name, to which the program adds ".res" as
    // resultat() reads.
    return new String[] {"ldaps://localhost:" + directori.getListenPort(), ADMIN, pwdAdmin, dir + "directori.jks",
        "llavor", "pepito.palotes", "nova", dir, "resultat"};
  }

  private static String contrasenya() throws Exception {
    return directori.getEntry(USUARI).getAttributeValue("userPassword");
  }

  private static String resultat() throws Exception {
    return new String(Files.readAllBytes(Paths.get(dir + "resultat.res")));
  }

  @Test
  public void canviaLaContrasenya() throws Exception {
    canviPasswordLDAP.main(arguments("secret"));
    String pwd = contrasenya();
    assertTrue(pwd, pwd.startsWith("{SSHA}"));
    // Skips the six characters of "{SSHA}" before decoding.
    byte[] resum = Base64.getDecoder().decode(pwd.substring(6));
    MessageDigest sha = MessageDigest.getInstance("SHA-1");
    sha.update("nova".getBytes("UTF-8"));
    sha.update("llavor".getBytes("UTF-8"));
    // SHA-1 output is 20 bytes, so the first 20 bytes must be the hash of the new password
    // followed by the salt and the rest is the salt itself.
    assertArrayEquals(sha.digest(), Arrays.copyOf(resum, 20));
    assertEquals("llavor", new String(resum, 20, resum.length - 20, "UTF-8"));
    // On success the result file holds the user id, " OK" and CRLF.
    assertEquals("pepito.palotes OK\r\n", resultat());
  }

  @Test
  public void adminErroniIPocsArguments() throws Exception {
    // Reading the current value instead of a fixed one keeps this test valid whether or not the
    // other test ran first.
    String abans = contrasenya();
    canviPasswordLDAP.main(arguments("dolenta"));
    assertEquals(abans, contrasenya());
    assertFalse(resultat().contains("OK"));

    PrintStream out = System.out;
    ByteArrayOutputStream sortida = new ByteArrayOutputStream();
    System.setOut(new PrintStream(sortida));
    try {
      // Dropping the ninth argument makes the program print its usage line and change nothing.
      canviPasswordLDAP.main(Arrays.copyOf(arguments("secret"), 8));
    } finally {
      // Restored in finally so later code keeps the real standard output even if main throws.
      System.setOut(out);
    }
    assertTrue(sortida.toString().startsWith("crida: canviPasswordLDAP"));
    assertEquals(abans, contrasenya());
  }
}
