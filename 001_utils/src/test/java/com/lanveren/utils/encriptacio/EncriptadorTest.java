/*
 * Tests that Encriptador output decrypts back to the text and that equal 8-byte plaintext blocks
 * encrypt to different ciphertext blocks.
 */
package com.lanveren.utils.encriptacio;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class EncriptadorTest {

  @Test
  public void encriptaIDesencripta() throws Exception {
    Encriptador e = new Encriptador();
    String text = "Bon dia món, què tal?";
    byte[] xifrat = e.encriptar(text);
    assertFalse(Arrays.equals(text.getBytes(), xifrat));
    // ISO-8859-1 maps each byte 0 to 255 to exactly one char, so the ciphertext survives the
    // String form desencriptar takes.
    assertEquals(text, new String(e.desencriptar(new String(xifrat, "ISO-8859-1"))));
  }

  @Test
  public void blocsIgualsNoEsXifrenIgual() {
    byte[] xifrat = new Encriptador().encriptar("ABCDEFGHABCDEFGH");
    // Compares each 8-byte block with the next; for 24 bytes that is bytes 0-7 against 8-15, then
    // 8-15 against 16-23.
    for (int i = 8; i + 8 <= xifrat.length; i += 8) {
      assertFalse(Arrays.equals(Arrays.copyOfRange(xifrat, i - 8, i), Arrays.copyOfRange(xifrat, i, i + 8)));
    }
  }
}
