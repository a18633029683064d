/*
 * Reads key salutacio from the prova properties on the test classpath and expects null for an
 * absent key.
 */
package com.lanveren.utils.xtra;

import static org.junit.Assert.*;

import org.junit.Test;

public class PropietatsTest {

  @Test
  public void llegeixUnaClau() {
    Propietats p = new Propietats("prova");
    assertEquals("hola", p.getProperty("salutacio"));
    assertNull(p.getProperty("no_hi_es"));
  }
}
