/*
 * Wraps a java.io.File built from a path, a name and an extension, and writes text to it through a
 * FileWriter. obreEscriptura must run before any write call and tancaEscriptura after the last
 * one. Each write helper goes through the same writer, adding the platform line separator or a run
 * of indent spaces whose width setEspaistabulacio can change. comprimir passes the stored path,
 * name and extension to UtilsFitxer.enzipar, while size and date are read straight from the File.
 */
package com.lanveren.utils.xtra;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Fitxer {

  private String SALT_LINIA = System.getProperty("line.separator");
  private String TABULACIO = "    ";
  private File file = null;
  private String nom = null;
  private String extensio = null;
  private String path = null;
  private FileWriter writer = null;

  /**
   * nom and path are taken from the File, so path here holds the whole path including name and
   * extension.
   */
  public Fitxer(String path_i_nom, String extensio){
    this.extensio = extensio;
    this.file = new File(path_i_nom + "." + extensio);
    this.nom = file.getName();
    this.path = file.getPath();
  }

  /**
   * path is joined to nom with no separator, so it must end in one: "logs/" + "a" + "." + "txt"
   * gives logs/a.txt.
   */
  public Fitxer(String path, String nom, String extensio){
    this.path = path;
    this.nom = nom;
    this.extensio = extensio;
    this.file = new File(path + nom + "." + extensio);
  }

  /**
   * extensio stays null with this constructor.
   */
  public Fitxer(String path_i_nom_i_extensio){
    this.file = new File(path_i_nom_i_extensio);
    this.nom = file.getName();
    this.path = file.getPath();
  }

  public boolean crea()throws IOException{
    return file.createNewFile();
  }

  public boolean existeix()throws IOException{
    return file.exists();
  }

  public void obreEscriptura()throws IOException{
    writer = new FileWriter(file);
  }

  public void tancaEscriptura()throws IOException{
    writer.close();
  }

  /**
   * writer is null until obreEscriptura runs, so calling any write method first throws
   * NullPointerException.
   */
  public void escriure(String linia)throws IOException{
    writer.write(linia);
  }

  public void escriureLinia(String linia)throws IOException{
    escriure(linia);
    escriureSaltLinia();
  }

  public void escriureSaltLinia()throws IOException{
    writer.write(SALT_LINIA);
  }

  public void escriureTabulacio()throws IOException{
    escriure(TABULACIO);
  }

  public void escriureTabulacio(int num)throws IOException{
    for (int i = 0; i < num; i++){
      escriure(TABULACIO);
    }
  }

  public void comprimir()throws Exception{
    UtilsFitxer.enzipar(this.path , this.nom , this.extensio);
  }

  public boolean eliminar()throws Exception{
    System.gc();
    String abs_path = file.getAbsolutePath();
    // delete returns false when the file is missing or cannot be removed.
    File aux = new File(abs_path);
    return aux.delete();
  }

  //Mostra la mida del fitxer en Kbytes
  public float getMida(){
    long bytes = file.length();
    Float ks = new Float("1024.0");
    // Bytes over 1024, e.g. 2048 bytes gives 2.0, and a missing file has length 0 so it gives 0.0.
    return (bytes / ks.floatValue());
  }

  //Mostra la Data de l'ultima modificacio del fitxer
  public Data getData(){
    Data d = new Data(1, 1, 1970);
    // Milliseconds since the epoch over 86400000 ms per day give whole days, e.g. 172800000 gives
    // 2, which sumaDies applies to 1/1/1970.
    d.sumaDies((int)(file.lastModified() / 86400000));
    return d;
  }

  public File getFile(){
    return file;
  }
  public String getPath(){
    return path;
  }
  public String getNom(){
    return nom;
  }
  public String getExtensio(){
    return extensio;
  }

  public int getEspaisTabulacio(){
    return TABULACIO.length();
  }

  public String getTabulacio(){
    return TABULACIO;
  }

  public void setFile(File file){
    this.file = file;
  }
  public void setPath(String path){
    this.path = path;
  }
  public void setNom(String nom){
    this.nom = nom;
  }
  public void setExtensio(String extensio){
    this.extensio = extensio;
  }

  /**
   * Rebuilds the indent as num spaces, and num of 0 or less makes it empty so tab writes output
   * nothing.
   */
  public void setEspaistabulacio(int num){
    TABULACIO = "";
    for (int i = 0; i < num; i++){
      TABULACIO = TABULACIO + " ";
    }
  }
}
