/*
 * Offers the same query, update, blob and transaction operations as Bdd, but takes its connection
 * only from a DataSource. The DataSource is looked up under a caller-given name in java:comp/env
 * or passed in directly. connectarPool obtains the single shared connection that all other methods
 * use, and desconnectar closes it.
 */
package com.lanveren.utils.bdd;

import com.lanveren.utils.dbFileUpload.MimeBodyPart;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.postgresql.PGStatement;

public class BddPooled
{
  private Connection con = null;

  private DataSource ds = null;

  /**
   * key is resolved relative to java:comp/env. A failed lookup leaves ds null, so connectarPool
   * later returns false.
   */
  public BddPooled(String key)
  {
    try
    {
      Context envCtx = (Context)new InitialContext().lookup("java:comp/env");
      ds = (DataSource)envCtx.lookup(key);
    }
    catch (NamingException e) {
      System.out.println("NamingException:"+e.toString());
    }
  }

  public BddPooled(javax.sql.DataSource ds)
  {


    this.ds = ds;
  }

  /**
   * Returns false both when no DataSource is set and when getConnection throws; only success
   * assigns con.
   */
  public boolean connectarPool()
  {
    if (ds != null)
    {
      try
      {
        con = ds.getConnection();
        return true;
      } catch (SQLException e) {
        System.out.println("SQLException:"+e.toString());
      }
    }
    return false;
  }


  public ResultSet consulta(String sql)
      throws SQLException
  {
    Statement stmt = con.createStatement();
    return stmt.executeQuery(sql);
  }

  public void modificacio(String sql)
      throws SQLException
  {
    Statement stmt = con.createStatement();
    stmt.execute(sql);
  }

  /**
   * The cast to PGStatement requires the PostgreSQL driver; the result is the OID reported for the
   * last inserted row.
   */
  public long modificacioOID(String sql)
      throws SQLException
  {
    Statement stmt = con.createStatement();
    stmt.execute(sql);
    return ((PGStatement)stmt).getLastOID();
  }

  public void insertBlob(String sql, byte[] data)
      throws SQLException
  {

    PreparedStatement ps = con.prepareStatement(sql);
    ps.setBytes(1, data);
    ps.execute();
    ps.close();
  }

  /**
   * Each part binds to the placeholder one past its array index, so sql needs one ? per part.
   */
  public void insertBlobs(String sql, MimeBodyPart[] fitxers)
      throws SQLException
  {

    PreparedStatement ps = con.prepareStatement(sql);
    int num_fitxers = fitxers.length;

    // JDBC parameter indexes start at 1
    for (int i = 0; i < num_fitxers; i++)
    {
      ps.setBytes(i + 1, fitxers[i].getBytes());
    }
    ps.execute();
    ps.close();
  }

  /**
   * Disabling auto-commit groups later statements until commit or rollback.
   */
  public void setAutoCommit(boolean state)
      throws SQLException
  {
    con.setAutoCommit(state);
  }

  public void commit()
      throws SQLException
  {
    con.commit();
  }


  public void rollback()
      throws SQLException
  {
    con.rollback();
  }


  /**
   * Does nothing if no connection was obtained.
   */
  public void desconnectar()
      throws SQLException
  {
    if (con != null)
    {
      con.close();
    }
  }

  public Connection getCon()
  {
    return con;
  }

  /**
   * Replaces the connection that connectarPool would otherwise provide.
   */
  public void setCon(Connection con)
  {
    this.con = con;
  }

  public DataSource getDs()
  {
    return ds;
  }

  public void setDs(DataSource ds)
  {
    this.ds = ds;
  }


}
