/*
 * Wraps a GregorianCalendar in the JVM's default zone and formats it as dd/mm/yyyy, hh:mm:ss or
 * yyyy-mm-dd, padding day, month and time fields to two digits with UtilsString.formatNum. Only
 * sumaDies changes the date after construction.
 */
package com.lanveren.utils.xtra;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Data {

  private Calendar calendari = null;

  //Data i hora actuals
  public Data(){
    calendari = new GregorianCalendar();
  }

  //El dia indicat a les 00:00:00 (mes de 1 a 12)
  public Data(int dia, int mes, int any){
    // Calendar months count from 0, hence mes - 1; Data(5, 3, 2021) is 5 March 2021 at midnight.
    calendari = new GregorianCalendar(any, mes - 1, dia);
  }

  public void sumaDies(int dies){
    // Adding to DAY_OF_MONTH carries into month and year: 5 March 2021 plus 30 days gives 4 April
    // 2021.
    calendari.add(Calendar.DAY_OF_MONTH, dies);
  }

  public int getNumMes(){
    // Adding 1 turns Calendar's 0-based month back into 1 to 12.
    return calendari.get(Calendar.MONTH) + 1;
  }

  public int getAny(){
    return calendari.get(Calendar.YEAR);
  }

  //dd/mm/aaaa
  public String getData(){
    return UtilsString.formatNum(calendari.get(Calendar.DAY_OF_MONTH)) + "/" + UtilsString.formatNum(getNumMes()) + "/" + getAny();
  }

  //hh:mm:ss
  public String getHoraIMinutISegon(){
    return UtilsString.formatNum(calendari.get(Calendar.HOUR_OF_DAY)) + ":" + UtilsString.formatNum(calendari.get(Calendar.MINUTE)) + ":" + UtilsString.formatNum(calendari.get(Calendar.SECOND));
  }

  public String toTimeString(){
    return getHoraIMinutISegon();
  }

  //aaaa-mm-dd, la forma que llegeix la base de dades
  public String toString(){
    return getAny() + "-" + UtilsString.formatNum(getNumMes()) + "-" + UtilsString.formatNum(calendari.get(Calendar.DAY_OF_MONTH));
  }
}
