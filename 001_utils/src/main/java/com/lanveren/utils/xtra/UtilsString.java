/*
 * Static string helpers that wrap values in single quotes, with formatStr doubling embedded
 * quotes, and that pad, truncate, replace and capitalize text. Most of them return null for null
 * input rather than throwing, while allargar treats null as an empty string.
 */
package com.lanveren.utils.xtra;

public final class UtilsString {


  private UtilsString() {}

  public static String dataStr(Data d) {
    if (d != null) {
      return "'" + d.toString() + "'";
    }
    else {
      return null;
    }
  }

  public static String timeStr(Data d) {
    if (d != null) {
      return "'" + d.toTimeString() + "'";
    }
    else {
      return null;
    }
  }

  public static String dataTimeStr(Data d) {
    if (d != null) {
      return "'" + d.toString() + " " + d.toTimeString() + "'";
    }
    else {
      return null;
    }
  }

  public static String formatStr(String cadena) {
    if (cadena != null) {
      // Doubling quotes keeps the literal intact, e.g. O'Neil becomes 'O''Neil'.
      return "'" + substituir(cadena, "'", "''") + "'";
    }
    else {
      return null;
    }
  }

  public static String formatNum(int num) {
    // Any value below 10 gets a leading zero, e.g. 7 gives "07" and -3 gives "0-3".
    if (num < 10){
      return "0" + num ;
    }
    else{
      return new Integer(num).toString();
    }
  }

  public static String retallString(String cadena, int posicioInici, int posicioFinal, String cadenaFinal ) {
    // When posicioFinal is within the length, the cut text gets the suffix, e.g.
    // ("abcdef",0,3,"...") gives "abc...". Otherwise the text runs to the end with no suffix. Null
    // or a negative start returns the input unchanged, and posicioFinal below posicioInici throws
    // StringIndexOutOfBoundsException.
    if (cadena != null & posicioInici >= 0) {
      if (posicioFinal <= cadena.length()) {
        cadena = cadena.substring(posicioInici, posicioFinal);
        cadena = cadena + cadenaFinal ;
      }
      else {
        cadena = cadena.substring(posicioInici, cadena.length());
      }
    }
    return cadena;
  }

  public static String retallString(String cadena, int posicioInici, int posicioFinal ){
    return retallString(cadena, posicioInici, posicioFinal, "");
  }

  public static String retallString(String cadena, int posicioFinal ) {
    return retallString(cadena, 0, posicioFinal, "");
  }

  public static String retallString(String cadena, int posicioFinal, String cadenaFinal ) {
    return retallString(cadena, 0, posicioFinal, cadenaFinal);
  }

  public static String replace(String cadena, char caracterVell, String cadenaNova){
    String str = "";
    if (cadena != null) {
      for (int i = 0; i < cadena.length(); i++){
        // Every occurrence of the character is replaced by the whole string, e.g.
        // replace("a-b",'-',"--") gives "a--b".
        if (cadena.charAt(i) == caracterVell){
          str = str + cadenaNova;
        }
        else{
          str = str + cadena.charAt(i);
        }
      }

      return str;
    }
    else{
      return null;
    }
  }

  /**
  * <b>allargar()<b> allarga la cadena passada segons la longitud indicada i a l'esquerra o a la dreta segons
  * s'indiqui amb inici
  * @param cadena cadena a allargar
  * @param longitud longitud que ha de tenir la cadena resultant
  * @param inici TRUE -> allarga a l'esquerra | FALSE -> allarga a la dreta
  */
  public static String allargar(String cadena, long longitud, boolean inici){

    if (cadena == null){
      cadena = new String();
    }

    // Pads with spaces up to longitud, in front when inici is true, e.g. ("ab",4,true) gives "
    // ab", and a null input ends up as all spaces.
    if (cadena.length() < longitud){
      for ( int i = cadena.length(); i < longitud; i++ ){
  if ( inici ){
    cadena = " " + cadena;
        }else{
    cadena = cadena + " ";
        }
      }
  return cadena;
    }
    else{
       return cadena;
    }
  }

  public static String substituir(String in, String troba, String canvia){
    if (in != null){
      int index = in.indexOf(troba);
      if ( index != -1){
        // Replaces the first match and recurses on the rest, so inserted text is never rescanned,
        // e.g. ("aXbX","X","Y") gives "aYbY". An empty troba matches at 0 without shrinking the
        // input and recurses until StackOverflowError.
        return  in.substring(0,index)+canvia+substituir(in.substring(index+troba.length()), troba, canvia);
      }
      else{
          return in;
      }
    }
    else{
      return in;
    }
  }

  public static String capitalize(String in){
    if (in != null){
      if (!in.equals("")){
        // Only the first character is upper-cased, and the rest is kept as given.
        String primeraLletra = in.substring(0,1);
        String restaLletres = in.substring(1);
        return primeraLletra.toUpperCase()+restaLletres;
      }
      else{
        return in;
      }
    }
    else{
      return in;
    }
  }

}
