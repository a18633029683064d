/*
 * Checked exception signalling a failed database file upload, optionally with a message.
 */
package com.lanveren.utils.dbFileUpload;

public class ExcpUploadToDB extends Exception
{
  public ExcpUploadToDB()  {
    super();
  }
  public ExcpUploadToDB(String e) {
    super(e);
  }
}
