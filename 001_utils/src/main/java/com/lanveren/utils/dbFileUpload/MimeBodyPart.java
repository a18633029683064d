/*
 * Wraps one parsed upload item and exposes its bytes, file name, size and text, decoding text with
 * the encoding handed over by the parser. saveToDatabaseAsBLOB opens its own Bdd connection on
 * each call and passes the bytes as the statement's blob parameter.
 */
package com.lanveren.utils.dbFileUpload;

import com.lanveren.utils.bdd.Bdd;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import org.apache.commons.fileupload.FileItem;

public class MimeBodyPart
{

  private FileItem item = null;
  private String codificacio = null;

  public MimeBodyPart(FileItem item, String codificacio) {
    this.item = item;
    this.codificacio = codificacio;
  }

  public byte[] getBytes() {
    return item.get();
  }

  // null per a un camp que no es un fitxer
  public String getFileName() {
    if (item.isFormField()) {
      return null;
    }
    return item.getName();
  }

  public int getFileSize() {
    return (int)item.getSize();
  }

  public String getDataAsString() {
    try {
      return item.getString(codificacio);
    } catch(UnsupportedEncodingException e) {
      System.out.println("UnsupportedEncodingException:" + e.toString());
      // Callers get null for text when the stored encoding name is not supported.
      return null;
    }
  }

  public void saveToDatabaseAsBLOB(String sql) throws ExcpUploadToDB {
    try {
      Bdd bd = new Bdd();
      // A refused connection and any SQLException both surface as ExcpUploadToDB, the latter with
      // the driver's message, so callers handle a single exception type.
      if (bd.connectar()) {
        bd.insertBlob(sql, getBytes());
        bd.desconnectar();
      } else {
        throw new ExcpUploadToDB("No s'ha pogut connectar a la base de dades");
      }
    } catch(SQLException e) {
      throw new ExcpUploadToDB(e.getMessage());
    }
  }
}
