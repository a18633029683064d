/*
 * Appends timestamped lines to log files under a shared static base path, creating the directories
 * and file when missing. Each line joins IP, date, time and message, and any exception is
 * swallowed so a logging failure never reaches the caller.
 */
package com.lanveren.utils.xtra;

import java.io.File;
import java.io.FileWriter;

public final class Logger{

  public static String PATH_FITXERS_LOG = "/";

  public static void log(String ip, String msg, String fitxer_log ){

    File fitxer = new File(PATH_FITXERS_LOG + fitxer_log );
    File directoris = new File(PATH_FITXERS_LOG);

    try{
      if (!fitxer.exists() ){
        directoris.mkdirs();
        fitxer.createNewFile();
      }

      // Append mode keeps earlier lines, and the file is opened and closed on every call.
      FileWriter fw = new FileWriter(PATH_FITXERS_LOG + fitxer_log,true);
      Data ara = new Data();
      fw.write(ip+ "-" + ara.getData() + "-" + ara.getHoraIMinutISegon() + "-->" + msg + "\n");

      fw.close();
    }catch(Exception _e){}


  }

  public static void log(String msg, String fitxer_log ){

    log("?.?.?.?", msg, fitxer_log);
  }

}
