/*
 * Tests Numeric's absolute value, rounding to a number of decimals, and splitting a decimal string
 * at its separator.
 */
package com.lanveren.utils.xtra;

import static org.junit.Assert.*;

import org.junit.Test;

public class NumericTest {

  @Test
  public void valorAbsolutIArrodoniment() {
    assertEquals(3, Numeric.valorAbsolut(-3));
    assertEquals(4, Numeric.valorAbsolut(4));
    // 1.2567 rounds to 1.26 with two decimals and to 1.3 with one.
    assertEquals(1.26, Numeric.round(1.2567, 2), 0);
    assertEquals(1.3f, Numeric.round(1.2567f, 1), 0f);
  }

  @Test
  public void partsDUnNombre() {
    // A comma or a point both split the parts; a value without a separator, or null, gives "" for
    // both parts.
    assertEquals("12", Numeric.partEntera("12,5"));
    assertEquals("5", Numeric.partDecimal("12,5"));
    assertEquals("3", Numeric.partEntera("3.75"));
    assertEquals("75", Numeric.partDecimal("3.75"));
    assertEquals("", Numeric.partEntera("7"));
    assertEquals("", Numeric.partDecimal("7"));
    assertEquals("", Numeric.partEntera(null));
    assertEquals("", Numeric.partDecimal(null));
  }
}
