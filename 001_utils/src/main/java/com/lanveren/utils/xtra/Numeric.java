/*
 * Static numeric helpers for absolute value, rounding to a number of decimals, and splitting a
 * number string at its decimal separator.
 */
package com.lanveren.utils.xtra;

public final class Numeric {

  private Numeric() {}

  public final static int valorAbsolut(int num) {

    if (num < 0) {
      // For Integer.MIN_VALUE the product overflows and the result stays negative.
      return (num * (-1));
    }
    else {
      return num;
    }
  }

  public final static double round(double value, int ndec) {

    int dividendo = 1;

    // Builds 10^ndec, and ndec of 0 or less leaves 1, which rounds to a whole number. For
    // round(2.346, 2), 234.6 rounds to 235, and 235/100 gives 2.35.
    for (int i = 0; i < ndec; i++) {
      dividendo *= 10;
    }

    return ((double) Math.round(value * dividendo)) / dividendo;
  }

  public final static float round(float value, int ndec) {

    int dividendo = 1;

    for (int i = 0; i < ndec; i++) {
      dividendo *= 10;
    }

    return ( ( (float) Math.round(value * dividendo)) / dividendo);
  }

  public static String partEntera(String str_float) {

    String res = "";

    if (str_float != null) {
      // Comma is tried before dot, and with neither the result is empty, e.g. "12,5" gives "12"
      // but "12" gives "".
      int index = str_float.indexOf(",");
      if (index == -1) {
        index = str_float.indexOf(".");
      }
      if (index != -1) {
        res = str_float.substring(0, index);
      }
    }

    return res;
  }

  public static String partDecimal(String str_float) {

    String res = "";

    if (str_float != null) {
      int index = str_float.indexOf(",");
      if (index == -1) {
        index = str_float.indexOf(".");
      }
      if (index != -1) {
        // Takes everything after the first separator, e.g. "3.14" gives "14".
        res = str_float.substring(index + 1);
      }
    }

    return res;
  }


}
