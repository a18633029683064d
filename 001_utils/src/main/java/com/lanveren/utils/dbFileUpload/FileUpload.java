/*
 * Parses a servlet request's multipart body with Commons FileUpload and keeps each item, wrapped
 * in a MimeBodyPart, in a map keyed by form field name. Construct it with the request, call
 * upload, then read the map from getMimeParts; before upload the map is empty.
 */
package com.lanveren.utils.dbFileUpload;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

public class FileUpload
{

  private HttpServletRequest request = null;
  /**
   * Raw map from field name to MimeBodyPart; when a field name repeats, the item parsed last
   * replaces the earlier ones.
   */
  private HashMap parts = new HashMap();

  public FileUpload(HttpServletRequest request) {
    this.request = request;
  }

  // Llegeix el cos multipart/form-data: una part per camp, de text o de fitxer
  public void upload() {
    // Text fields are later decoded with the request's declared encoding, or with UTF-8 when the
    // request declares none.
    String codificacio = request.getCharacterEncoding();
    if (codificacio == null) {
      codificacio = "UTF-8";
    }
    try {
      Iterator it = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(request).iterator();
      while (it.hasNext()) {
        FileItem item = (FileItem)it.next();
        parts.put(item.getFieldName(), new MimeBodyPart(item, codificacio));
      }
    } catch(FileUploadException e) {
      // parseRequest either returns every item or throws before any put, so a failed parse only
      // prints and leaves the map as it was.
      System.out.println("FileUploadException:" + e.toString());
    }
  }

  public HashMap getMimeParts() {
    return parts;
  }
}
