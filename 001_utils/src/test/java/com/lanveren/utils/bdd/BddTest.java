/*
 * Integration tests for Bdd and BddPooled against a live PostgreSQL database configured in the
 * classpath file bdd.properties. configuracio and jndi are public so other test classes reuse the
 * same settings, either passed as Properties or bound as java:comp/env entries, which the tests
 * rely on when they build Bdd without arguments. The tests create and drop their own table
 * prova_bdd.
 */
package com.lanveren.utils.bdd;

import static org.junit.Assert.*;

import com.lanveren.utils.dbFileUpload.MimeBodyPart;

import java.io.OutputStream;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.junit.Test;
import org.postgresql.ds.PGSimpleDataSource;
import org.springframework.mock.jndi.SimpleNamingContextBuilder;

public class BddTest {

  // La base de dades de proves (la que crea .ci/run)
  public static Properties configuracio() throws Exception {
    Properties prop = new Properties();
    prop.load(BddTest.class.getResourceAsStream("/bdd.properties"));
    return prop;
  }

  // Les entrades java:comp/env que dona el contenidor de servlets
  public static SimpleNamingContextBuilder jndi() throws Exception {
    // The empty activated builder installs Spring's in-memory JNDI as the initial context and
    // clears bindings from any earlier call; each property key, such as bdd_pwd, becomes
    // java:comp/env/bdd_pwd.
    SimpleNamingContextBuilder builder = SimpleNamingContextBuilder.emptyActivatedContextBuilder();
    Properties prop = configuracio();
    for (String clau : prop.stringPropertyNames()) {
      builder.bind("java:comp/env/" + clau, prop.getProperty(clau));
    }
    return builder;
  }

  private static MimeBodyPart part(String contingut) throws Exception {
    // With isFormField false and a file name, this is a file item; the bytes written below become
    // what MimeBodyPart.getBytes returns.
    FileItem item = new DiskFileItemFactory().createItem("fitxer", "application/octet-stream", false, "f.bin");
    try (OutputStream out = item.getOutputStream()) {
      out.write(contingut.getBytes("UTF-8"));
    }
    return new MimeBodyPart(item, "UTF-8");
  }

  private static String noms(Bdd bd) throws Exception {
    ResultSet rs = bd.consulta("SELECT nom FROM prova_bdd ORDER BY nom");
    // Rows 'u' and 'dos' sorted by name give "dos;u;"; an empty table gives "".
    String res = "";
    while (rs.next()) {
      res = res + rs.getString(1) + ";";
    }
    return res;
  }

  @Test
  public void operacionsDesDeProperties() throws Exception {
    Bdd bd = new Bdd(configuracio());
    assertTrue(bd.connectar());
    bd.modificacio("DROP TABLE IF EXISTS prova_bdd");
    bd.modificacio("CREATE TABLE prova_bdd (nom varchar(20), a bytea, b bytea)");
    bd.modificacio("INSERT INTO prova_bdd (nom) VALUES ('u')");
    // The insert still adds the row, while modificacioOID is expected to return 0 for it.
    assertEquals(0, bd.modificacioOID("INSERT INTO prova_bdd (nom) VALUES ('dos')"));
    assertEquals("dos;u;", noms(bd));

    // The value (byte)255 is stored as -1 and checks that bytes above 127 come back from bytea
    // unchanged.
    bd.insertBlob("INSERT INTO prova_bdd (nom, a) VALUES ('tres', ?)", new byte[] {0, 1, (byte)255});
    // Array order sets parameter order: the first part fills column a and the second fills b.
    bd.insertBlobs("INSERT INTO prova_bdd (nom, a, b) VALUES ('quatre', ?, ?)", new MimeBodyPart[] {part("primer"), part("segon")});
    // DESC puts 'tres' before 'quatre', which the two reads below depend on.
    ResultSet rs = bd.consulta("SELECT a, b FROM prova_bdd WHERE nom IN ('tres', 'quatre') ORDER BY nom DESC");
    assertTrue(rs.next());
    assertArrayEquals(new byte[] {0, 1, (byte)255}, rs.getBytes(1));
    assertTrue(rs.next());
    assertEquals("primer", new String(rs.getBytes(1), "UTF-8"));
    assertEquals("segon", new String(rs.getBytes(2), "UTF-8"));

    bd.modificacio("DELETE FROM prova_bdd");
    // With autocommit off, the rollback drops the 'desfet' insert and the commit keeps only 'fet'.
    bd.setAutoCommit(false);
    bd.modificacio("INSERT INTO prova_bdd (nom) VALUES ('desfet')");
    bd.rollback();
    bd.modificacio("INSERT INTO prova_bdd (nom) VALUES ('fet')");
    bd.commit();
    bd.desconnectar();
    assertTrue(bd.getCon().isClosed());

    // A second connection sees only committed rows, so "fet;" shows the commit reached the
    // database and the rollback removed the other insert.
    Bdd altra = new Bdd(configuracio());
    assertTrue(altra.connectar());
    assertEquals("fet;", noms(altra));
    altra.desconnectar();
  }

  @Test
  public void contrasenyaErronia() throws Exception {
    Properties prop = configuracio();
    prop.setProperty("bdd_pwd", "dolenta");
    // A rejected login makes connectar return false rather than throw.
    assertFalse(new Bdd(prop).connectar());
  }

  @Test
  public void jndiDataSourceIPool() throws Exception {
    Properties prop = configuracio();
    PGSimpleDataSource ds = new PGSimpleDataSource();
    ds.setUrl(prop.getProperty("bdd_url"));
    ds.setUser(prop.getProperty("bdd_user"));
    ds.setPassword(prop.getProperty("bdd_pwd"));
    // BddPooled("jdbc/proves") below finds this DataSource by that name.
    jndi().bind("java:comp/env/jdbc/proves", ds);

    // One Bdd per constructor: from the JNDI entries, from a DataSource, and from explicit driver,
    // URL, user and password.
    Bdd[] bdds = {new Bdd(), new Bdd(ds), new Bdd(prop.getProperty("bdd_driver"), prop.getProperty("bdd_url"),
        prop.getProperty("bdd_user"), prop.getProperty("bdd_pwd"))};
    for (Bdd bd : bdds) {
      assertTrue(bd.connectar());
      ResultSet rs = bd.consulta("SELECT 1");
      assertTrue(rs.next());
      bd.desconnectar();
    }
    for (BddPooled bd : new BddPooled[] {new BddPooled(ds), new BddPooled("jdbc/proves")}) {
      assertTrue(bd.connectarPool());
      ResultSet rs = bd.consulta("SELECT 1");
      assertTrue(rs.next());
      bd.desconnectar();
    }
  }
}
