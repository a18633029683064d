/*
 * Stand-in for the LDAPS directory that canviPasswordLDAP and the ldap beans of 001_utils work against
 * (dc=upc,dc=edu with its ou=users): UnboundID's in-memory directory server, listening with LDAPS on
 * localhost with a self-signed certificate for localhost. Its key store file (JKS) also serves the
 * program as its trust store.
 */
package com.lanveren.stubs;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.util.ssl.cert.ManageCertificates;

public class DirectoriLdap {

  /**
   * Arrenca el directori; el magatzem de claus es crea si no existeix. Amb port 0 en tria un de lliure.
   */
  public static InMemoryDirectoryServer arrencar(int port, String adminDn, String adminPwd,
      String magatzem, String pwdMagatzem) throws Exception {
    if (!new File(magatzem).exists()) {
      ResultCode rc = ManageCertificates.main(null, System.out, System.err,
          "generate-self-signed-certificate", "--keystore", magatzem, "--keystore-password", pwdMagatzem,
          "--keystore-type", "JKS", "--alias", "directori", "--subject-dn", "CN=localhost",
          "--subject-alternative-name-dns", "localhost");
      if (rc != ResultCode.SUCCESS) {
        throw new IllegalStateException("No s'ha pogut crear el certificat: " + rc);
      }
    }
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=upc,dc=edu");
    config.addAdditionalBindCredentials(adminDn, adminPwd);
    // SSLContext propi, sense SSLUtil d'UnboundID, que crea el SSLContext per defecte de la JVM: a les proves,
    // canviPasswordLDAP fixa despres javax.net.ssl.trustStore en la mateixa JVM
    KeyStore claus = KeyStore.getInstance("JKS");
    try (FileInputStream in = new FileInputStream(magatzem)) {
      claus.load(in, pwdMagatzem.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(claus, pwdMagatzem.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPSConfig("LDAPS",
        InetAddress.getByName("localhost"), port, ssl.getServerSocketFactory(), ssl.getSocketFactory()));

    InMemoryDirectoryServer servidor = new InMemoryDirectoryServer(config);
    // Each start gives only these three fixed entries. The server keeps them in memory, so any
    // changes are lost when it stops, unlike a real directory.
    servidor.add("dn: dc=upc,dc=edu", "objectClass: domain", "dc: upc");
    servidor.add("dn: ou=users,dc=upc,dc=edu", "objectClass: organizationalUnit", "ou: users");
    servidor.add("dn: cn=pepito.palotes,ou=users,dc=upc,dc=edu", "objectClass: person",
        "cn: pepito.palotes", "sn: Palotes", "userPassword: palotes");
    servidor.startListening();
    return servidor;
  }

  public static void main(String[] args) throws Exception {
    if (args.length < 5) {
      System.out.println("crida: DirectoriLdap port dn_admin password_admin magatzem_claus password_magatzem");
      return;
    }
    InMemoryDirectoryServer servidor = arrencar(Integer.parseInt(args[0]), args[1], args[2], args[3], args[4]);
    System.out.println("Directori a ldaps://localhost:" + servidor.getListenPort());
  }
}
