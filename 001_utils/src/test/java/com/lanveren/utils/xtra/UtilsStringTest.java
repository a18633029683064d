/*
 * Tests UtilsString's SQL literal builders, which wrap values in single quotes and double any
 * inner quote, along with its trimming, padding, replacing and capitalizing helpers.
 */
package com.lanveren.utils.xtra;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtilsStringTest {

  @Test
  public void literalsSQL() {
    Data d = new Data(5, 3, 2021);
    // March has 31 days, so 5 March plus 30 days is 4 April 2021; the time stays at the midnight
    // set by the constructor.
    d.sumaDies(30);
    assertEquals("'2021-04-04'", UtilsString.dataStr(d));
    assertEquals("'00:00:00'", UtilsString.timeStr(d));
    assertEquals("'2021-04-04 00:00:00'", UtilsString.dataTimeStr(d));
    assertEquals("04/04/2021", d.getData());
    assertNull(UtilsString.dataStr(null));
    assertNull(UtilsString.timeStr(null));
    assertNull(UtilsString.dataTimeStr(null));
    assertEquals("'l''aigua d''avui'", UtilsString.formatStr("l'aigua d'avui"));
    assertNull(UtilsString.formatStr(null));
    assertEquals("07", UtilsString.formatNum(7));
    assertEquals("12", UtilsString.formatNum(12));
  }

  @Test
  public void retallaAllargaISubstitueix() {
    assertEquals("abc...", UtilsString.retallString("abcdef", 3, "..."));
    assertEquals("bc", UtilsString.retallString("abcdef", 1, 3));
    assertEquals("ab", UtilsString.retallString("abcdef", 2));
    // When the cut end passes the string's length, the rest of the string is returned without the
    // suffix.
    assertEquals("bcdef", UtilsString.retallString("abcdef", 1, 10, "..."));
    assertEquals("a+b+c", UtilsString.replace("a-b-c", '-', "+"));
    assertNull(UtilsString.replace(null, '-', "+"));
    assertEquals("  ab", UtilsString.allargar("ab", 4, true));
    assertEquals("ab  ", UtilsString.allargar("ab", 4, false));
    // The dot is matched literally, not as a pattern, so only the two dots are replaced.
    assertEquals("a::b::c", UtilsString.substituir("a.b.c", ".", "::"));
    assertEquals("Hola", UtilsString.capitalize("hola"));
    assertEquals("", UtilsString.capitalize(""));
    assertNull(UtilsString.capitalize(null));
  }
}
