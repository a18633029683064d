/*
 * Parses a multipart servlet request as soon as it is constructed and stores chosen file parts as
 * blobs using caller-supplied SQL. Form parts are kept in formulari, a map from field name to
 * MimeBodyPart. For one file, call upload(name). For several, size the slots with the
 * three-argument constructor, fill them with prepararUpload, then call upload(). A single slot is
 * saved by MimeBodyPart itself; more slots go through a Bdd built from the JNDI settings, binding
 * each slot to its placeholder.
 */
package com.lanveren.utils.dbFileUpload;

import com.lanveren.utils.bdd.Bdd;

import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class FileUploadDataBase
{

  private FileUpload fu = null;
  private String sql = null;
  private HashMap formulari = null;
  private MimeBodyPart[] camps_file = null;

  /**
   * num_files fixes how many slots prepararUpload may fill, one per placeholder in sql.
   */
  public FileUploadDataBase(HttpServletRequest request, String sql, int num_files) {
    fu = new FileUpload(request);
    this.sql = sql;
    camps_file = new MimeBodyPart[num_files];
    fu.upload();
  }

  /**
   * Leaves sql and the slots null, so setSQL must be called before upload(name) can succeed.
   */
  public FileUploadDataBase(HttpServletRequest request) {
    fu = new FileUpload(request);
    fu.upload();
  }

  public void setSQL(String sql) {
    this.sql = sql;
  }

  /**
   * Goes through obtenirPartFile, which reloads the form map on every call.
   */
  public String getFileName(String nom_camp_file)
  {
    MimeBodyPart part = obtenirPartFile(nom_camp_file);
    if (part != null)
    {
      return part.getFileName();
    } else {
      return null;
    }
  }

  public int getFileSize(String nom_camp_file)
  {
    MimeBodyPart part = obtenirPartFile(nom_camp_file);
    if (part != null)
    {
      return part.getFileSize();
    } else {
      return 0;
    }
  }

  /**
   * Returns "" for an absent field, so callers need not check for null.
   */
  public String llegirCamp(String camp)
  {
    if (formulari == null) {
      llegirFormulari();
    }
    MimeBodyPart p = (MimeBodyPart)formulari.get(camp);
    if (p == null) {
      return "";
    }
    return p.getDataAsString();
  }

  /**
   * Replaces any earlier slots with a single one, which makes upload() take the single-blob path.
   */
  public void upload(String nom_camp_file) throws ExcpUploadToDB {
    camps_file = new MimeBodyPart[1];
    prepararUpload(nom_camp_file,0);
    upload();
  }

  /**
   * posicio_sql 0 fills the first placeholder and 1 the second. An index past the slot array
   * throws ArrayIndexOutOfBoundsException, and an absent field leaves the slot null.
   */
  public void prepararUpload(String nom_camp_file,int posicio_sql) throws ExcpUploadToDB {
    if (formulari == null) {
      llegirFormulari();
    }
    if (camps_file == null)
      throw new ExcpUploadToDB();
    MimeBodyPart camp_file = (MimeBodyPart)formulari.get(nom_camp_file);
    camps_file[posicio_sql] = camp_file;
  }


  /**
   * Throws an ExcpUploadToDB with no message when the slots or sql are missing. A SQLException on
   * the multi-file path is rethrown with its message.
   */
  public void upload() throws ExcpUploadToDB {
    if (camps_file == null || sql == null) {
      throw new ExcpUploadToDB();
    } else {
      if ( camps_file.length == 1) {
        camps_file[0].saveToDatabaseAsBLOB(sql);
      } else {
        try {
          Bdd bd = new Bdd();
          if (bd.connectar()) {
            bd.insertBlobs(sql, camps_file);
            bd.desconnectar();
          } else {
            throw new ExcpUploadToDB("No s'ha pogut connectar a la base de dades");
          }
        } catch(SQLException e) {
          throw new ExcpUploadToDB(e.getMessage());
        }
      }
    }
  }

  private void llegirFormulari() {
    formulari = fu.getMimeParts();
  }

  /**
   * Unlike llegirCamp, which loads the map once, this always refreshes it from fu.
   */
  private MimeBodyPart obtenirPartFile(String nom_camp_file) {
    llegirFormulari();
    return (MimeBodyPart)formulari.get(nom_camp_file);
  }
}
