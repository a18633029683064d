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
    assertEquals(text, new String(e.desencriptar(new String(xifrat, "ISO-8859-1"))));
  }
}
