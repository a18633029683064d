/*
 * Tests LdapAddEntryBean and LdapDeleteEntryBean on an in-memory LDAP server reached over LDAPS
 * through one JNDI DirContext shared by the class. The server and context are started once before
 * the tests and closed after them.
 */
package com.lanveren.utils.ldap;

import static org.junit.Assert.*;

import com.lanveren.stubs.DirectoriLdap;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LdapAddEntryBeanTest {

  @ClassRule
  public static TemporaryFolder carpeta = new TemporaryFolder();

  private static InMemoryDirectoryServer directori;
  private static DirContext ctx;

  // El DirContext que el cridador dona als beans
  @BeforeClass
  public static void connectar() throws Exception {
    String magatzem = carpeta.getRoot().getPath() + "/directori.jks";
    // Port 0 lets the server pick a free port, read back with getListenPort; the same keystore
    // file is then used as the trust store.
    directori = DirectoriLdap.arrencar(0, "cn=admin,dc=upc,dc=edu", "secret", magatzem, "canviar");
    // It has to be set before the first LDAPS connection so the handshake trusts the server's
    // certificate.
    System.setProperty("javax.net.ssl.trustStore", magatzem);
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldaps://localhost:" + directori.getListenPort());
    env.put(Context.SECURITY_PRINCIPAL, "cn=admin,dc=upc,dc=edu");
    env.put(Context.SECURITY_CREDENTIALS, "secret");
    ctx = new InitialDirContext(env);
  }

  @AfterClass
  public static void aturar() throws Exception {
    ctx.close();
    // The context is closed first; true also closes any client connections still open.
    directori.shutDown(true);
  }

  @Test
  public void afegeixIEsborraUnaEntrada() throws Exception {
    LdapAddEntryBean alta = new LdapAddEntryBean();
    alta.setContext(ctx);
    alta.setDn("cn=joan,ou=users,dc=upc,dc=edu");
    alta.setAddAttribute("objectClass", "person");
    alta.setAddAttribute("cn", "joan");
    alta.setAddAttribute("sn", "Garcia");
    alta.setAddAttribute("telephoneNumber", "931");
    // A second value for the same attribute is added rather than replacing the first, as the size
    // check of 2 below confirms.
    alta.setAddAttribute("telephoneNumber", "932");
    alta.addEntry();

    SearchResult trobat = ctx.search("ou=users,dc=upc,dc=edu", "(cn=joan)", new SearchControls()).next();
    Attribute telefons = trobat.getAttributes().get("telephoneNumber");
    assertEquals(2, telefons.size());
    assertTrue(telefons.contains("931") && telefons.contains("932"));

    LdapDeleteEntryBean baixa = new LdapDeleteEntryBean();
    baixa.setContext(ctx);
    baixa.setDn("cn=joan,ou=users,dc=upc,dc=edu");
    baixa.deleteEntry();
    // hasMore false means the deleted entry no longer matches the search.
    assertFalse(ctx.search("ou=users,dc=upc,dc=edu", "(cn=joan)", new SearchControls()).hasMore());
  }
}
