/*
 * Wraps one JDBC connection for running SQL. The constructors collect either a DataSource or
 * driver, URL, user and password settings, which come from the JNDI environment java:comp/env,
 * from explicit strings or from Properties. connectar opens the connection into con. The query,
 * update, blob and transaction methods all share that one connection until desconnectar closes it.
 * Those methods dereference con, so connectar must succeed first, or setCon must supply a
 * connection.
 */
package com.lanveren.utils.bdd;

import com.lanveren.utils.dbFileUpload.MimeBodyPart;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.postgresql.PGStatement;

public class Bdd
{
  protected Connection con = null;
  protected DataSource ds = null;
  protected String driver = null;
  protected String url = null;
  protected String user = null;
  protected String pwd = null;

  /**
   * Reads the four settings from the container's JNDI environment. A failed lookup skips the
   * remaining ones and the error is only printed, so a null driver makes Class.forName throw and
   * connectar return false.
   */
  public Bdd()
  {
    Context envCtx = null;
    try
    {
      envCtx = (Context)new InitialContext().lookup("java:comp/env");
      this.driver = (String)envCtx.lookup("bdd_driver");
      this.url = (String)envCtx.lookup("bdd_url");
      this.pwd = (String)envCtx.lookup("bdd_pwd");
      this.user = (String)envCtx.lookup("bdd_user");
    }
    catch (NamingException e) {
      System.out.println("NamingException:" + e.toString());
    }
  }

  public Bdd(DataSource ds)
  {
    this.ds = ds;
  }

  public Bdd(String bdd_driver, String bdd_url, String bdd_user, String bdd_pwd) {
    this.driver = bdd_driver;
    this.url = bdd_url;
    this.user = bdd_user;
    this.pwd = bdd_pwd;
  }

  /**
   * Missing keys leave the matching fields null, just as failed JNDI lookups do.
   */
  public Bdd(Properties prop) {
    this.driver = prop.getProperty("bdd_driver");
    this.url = prop.getProperty("bdd_url");
    this.user = prop.getProperty("bdd_user");
    this.pwd = prop.getProperty("bdd_pwd");
  }

  /**
   * A DataSource, when set, takes precedence, and its failure returns false without trying the
   * driver settings. Returns true only after con has been assigned.
   */
  public boolean connectar()
  {
    if (ds != null) {
      try {
        this.con = ds.getConnection();
        return true;
      } catch (SQLException e) {
        System.out.println("SQLException:" + e.toString());
      }
      return false;
    }
    try {
      // Loading the driver class by name registers it with DriverManager before getConnection is
      // called.
      Class.forName(this.driver);
      this.con = DriverManager.getConnection(this.url, this.user, this.pwd);
      return true;
    }
    catch (ClassNotFoundException e) {
      System.out.println("ClassNotFound:" + e.toString());
    }
    catch (SQLException e) {
      System.out.println("SQLException:" + e.toString());
    }
    catch (Exception e) {
      System.out.println("Exception:" + e.toString());
    }
    return false;
  }

  /**
   * The caller reads the returned ResultSet from the shared connection.
   */
  public ResultSet consulta(String sql) throws SQLException {
    Statement stmt = this.con.createStatement();
    return stmt.executeQuery(sql);
  }

  public void modificacio(String sql) throws SQLException
  {
    Statement stmt = this.con.createStatement();
    stmt.execute(sql);
  }

  /**
   * Returns the OID that the PostgreSQL driver reports for the last inserted row. The cast throws
   * ClassCastException if the connection is not from the PostgreSQL driver.
   */
  public long modificacioOID(String sql) throws SQLException
  {
    Statement stmt = this.con.createStatement();
    stmt.execute(sql);
    return ((PGStatement)stmt).getLastOID();
  }

  /**
   * The sql must have a ? placeholder; data is bound to the first one.
   */
  public void insertBlob(String sql, byte[] data) throws SQLException
  {
    PreparedStatement ps = this.con.prepareStatement(sql);
    ps.setBytes(1, data);
    ps.execute();
    ps.close();
  }

  /**
   * Part i fills placeholder i+1, so three parts bind the first three placeholders; sql needs at
   * least as many placeholders as the array has parts.
   */
  public void insertBlobs(String sql, MimeBodyPart[] fitxers) throws SQLException
  {
    PreparedStatement ps = this.con.prepareStatement(sql);
    int num_fitxers = fitxers.length;

    // JDBC parameter indexes start at 1
    for (int i = 0; i < num_fitxers; i++) {
      ps.setBytes(i + 1, fitxers[i].getBytes());
    }
    ps.execute();
    ps.close();
  }

  /**
   * With auto-commit off, several modificacio calls form one transaction that commit or rollback
   * then ends.
   */
  public void setAutoCommit(boolean state)
    throws SQLException
  {
    this.con.setAutoCommit(state);
  }

  public void commit() throws SQLException
  {
    this.con.commit();
  }

  public void rollback() throws SQLException
  {
    this.con.rollback();
  }

  /**
   * Does nothing when no connection was ever opened or set.
   */
  public void desconnectar() throws SQLException
  {
    if (this.con != null)
      this.con.close();
  }

  public Connection getCon() {
    return this.con;
  }

  /**
   * Lets a caller supply an already opened connection instead of calling connectar.
   */
  public void setCon(Connection con) {
    this.con = con;
  }

  public DataSource getDs() {
    return ds;
  }

  public void setDs(DataSource ds) {
    this.ds = ds;
  }
}
