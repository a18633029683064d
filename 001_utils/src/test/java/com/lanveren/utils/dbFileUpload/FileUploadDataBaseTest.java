/*
 * Tests FileUploadDataBase against a hand-built multipart request and the test database: reading
 * text fields and file metadata, storing one or two uploaded files as bytea columns, and failing
 * when no SQL is set or the connection is refused. Each test starts from a freshly created
 * prova_upload table and the JNDI settings from BddTest.
 */
package com.lanveren.utils.dbFileUpload;

import static org.junit.Assert.*;

import com.lanveren.utils.bdd.Bdd;
import com.lanveren.utils.bdd.BddTest;

import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class FileUploadDataBaseTest {

  private static final String LIMIT = "----limit";

  // Un formulari multipart/form-data amb un camp de text i dos fitxers
  private static MockHttpServletRequest peticio() {
    // Each part opens with "--" plus the boundary and the body closes with "--", boundary, "--";
    // the non-ASCII title checks that text fields decode as UTF-8, since the request sets no
    // character encoding.
    String cos = "--" + LIMIT + "\r\nContent-Disposition: form-data; name=\"titol\"\r\n\r\nInforme d'àmbit\r\n"
        + "--" + LIMIT + "\r\nContent-Disposition: form-data; name=\"fitxer1\"; filename=\"a.txt\"\r\n"
        + "Content-Type: text/plain\r\n\r\nprimer fitxer\r\n"
        + "--" + LIMIT + "\r\nContent-Disposition: form-data; name=\"fitxer2\"; filename=\"b.bin\"\r\n"
        + "Content-Type: application/octet-stream\r\n\r\nsegon\r\n"
        + "--" + LIMIT + "--\r\n";
    MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
    // The boundary named here must match the one used to delimit cos.
    request.setContentType("multipart/form-data; boundary=" + LIMIT);
    request.setContent(cos.getBytes(StandardCharsets.UTF_8));
    return request;
  }

  @Before
  public void taula() throws Exception {
    // Binds the JNDI entries so that new Bdd() below connects to the test database.
    BddTest.jndi();
    Bdd bd = new Bdd();
    assertTrue(bd.connectar());
    bd.modificacio("DROP TABLE IF EXISTS prova_upload");
    bd.modificacio("CREATE TABLE prova_upload (a bytea, b bytea)");
    bd.desconnectar();
  }

  @Test
  public void llegeixCampsIFitxers() {
    FileUploadDataBase fu = new FileUploadDataBase(peticio());
    assertEquals("Informe d'àmbit", fu.llegirCamp("titol"));
    // A field absent from the request reads as "" rather than null.
    assertEquals("", fu.llegirCamp("no_hi_es"));
    assertEquals("a.txt", fu.getFileName("fitxer1"));
    // 13 is the byte length of "primer fitxer".
    assertEquals(13, fu.getFileSize("fitxer1"));
  }

  @Test
  public void desaUnFitxerIDosFitxers() throws Exception {
    FileUploadDataBase fu = new FileUploadDataBase(peticio());
    fu.setSQL("INSERT INTO prova_upload (a) VALUES (?)");
    // setSQL followed by upload(field) inserts one row with only column a filled.
    fu.upload("fitxer1");

    fu = new FileUploadDataBase(peticio(), "INSERT INTO prova_upload (a, b) VALUES (?, ?)", 2);
    // The index is the zero-based position of the ? parameter this file fills.
    fu.prepararUpload("fitxer1", 0);
    fu.prepararUpload("fitxer2", 1);
    fu.upload();

    Bdd bd = new Bdd();
    assertTrue(bd.connectar());
    // NULLS FIRST puts the single-file row, whose b is null, ahead of the two-file row.
    ResultSet rs = bd.consulta("SELECT a, b FROM prova_upload ORDER BY b NULLS FIRST");
    assertTrue(rs.next());
    assertEquals("primer fitxer", new String(rs.getBytes(1), "UTF-8"));
    assertNull(rs.getBytes(2));
    assertTrue(rs.next());
    assertEquals("primer fitxer", new String(rs.getBytes(1), "UTF-8"));
    assertEquals("segon", new String(rs.getBytes(2), "UTF-8"));
    assertFalse(rs.next());
    bd.desconnectar();
  }

  @Test(expected = ExcpUploadToDB.class)
  public void senseSQL() throws Exception {
    new FileUploadDataBase(peticio()).upload();
  }

  @Test
  public void senseConnexioNoEsDonaPerDesat() throws Exception {
    // jndi() resets the context with valid settings, then bdd_pwd is overwritten with a wrong
    // password so every connection attempt fails.
    BddTest.jndi().bind("java:comp/env/bdd_pwd", "dolenta");
    FileUploadDataBase fu = new FileUploadDataBase(peticio(), "INSERT INTO prova_upload (a) VALUES (?)", 1);
    try {
      fu.upload("fitxer1");
      // Reaching fail would mean the upload was reported as stored despite the refused connection.
      fail();
    } catch (ExcpUploadToDB e) {
    }
    fu = new FileUploadDataBase(peticio(), "INSERT INTO prova_upload (a, b) VALUES (?, ?)", 2);
    fu.prepararUpload("fitxer1", 0);
    fu.prepararUpload("fitxer2", 1);
    try {
      fu.upload();
      fail();
    } catch (ExcpUploadToDB e) {
    }
  }
}
