/*
 * Command-line tool that replaces one user's userPassword attribute over an SSL connection. It
 * hashes the new password with IdentitySHA.createDigest using the salt bytes, binds as the admin
 * with simple authentication, and writes the user name and " OK" to a result file only after the
 * change succeeds. Any failure is only printed to standard output, leaving the result file, which
 * is opened with overwrite before any directory work, as it was truncated.
 */
package com.lanveren.utils.ldap;

import com.lanveren.utils.ssha.IdentitySHA;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

public class canviPasswordLDAP {


  static FileWriter fw;
  static String salt;
  static String adminName;
  static String adminPassword;
  static String keystore;
  static String ldapURL;
 

    public static void main(String args [ ]) {
      try {
        // args[8] (output file name) is the highest index read below
        if (args.length < 9) {
          System.out.print("crida: canviPasswordLDAP url_servidor_LDAP usuari_LDAP password_LDAP semilla_SSHA usuari password path_sortida\n"+
                           "exemple: java -cp cpssha.jar:log4j-1.2.14.jar com.lanveren.utils.ldap.canviPasswordLDAP ldaps://ldap.example:636 CN=admin,DC=upc,DC=edu passwordLDAP c:\\Program Files\\Java\\jre1.5.0_06\\lib\\security\\cacerts XXXX pepito.palotes palotes g:\\Lotus\\Domino\\CodigoJava\\");
          return;
        }

        // Argument positions: 0 server URL, 1 admin DN, 2 admin password, 3 truststore path, 4
        // salt, 5 user name, 6 new password, 7 output directory, 8 output file base name.
        String salt    = args[4];
        
        String adminName=args[1];
        String adminPassword=args[2];
        String keystore=args[3];

        // Must be set before the first SSL connection so the JSSE default trust manager picks it
        // up.
        System.setProperty("javax.net.ssl.trustStore",keystore);

        String ldapURL=args[0];

        // Concatenated directly with args[8] and ".res", so it needs a trailing separator: "out/"
        // and "jdoe" give "out/jdoe.res".
        String pathoutputFile=args[7];

        IdentitySHA sh = new IdentitySHA();

        Hashtable env = new Hashtable();

        // output file
        fw = new FileWriter(pathoutputFile+args[8]+".res",false);   //sobreescribe

        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.SECURITY_AUTHENTICATION, "simple");
        env.put(Context.SECURITY_PRINCIPAL, adminName);
        env.put(Context.SECURITY_CREDENTIALS, adminPassword);
        env.put(Context.SECURITY_PROTOCOL, "ssl");
        env.put(Context.PROVIDER_URL, ldapURL);

        // salt.getBytes() uses the platform default charset, so the digest can change if that
        // charset changes.
        String password=sh.createDigest(salt.getBytes(),args[6]);

        LdapContext ctx = new InitialLdapContext(env,null);
        ModificationItem[] mods = new ModificationItem[1];

         // The user name becomes a fixed DN, so "pepito.palotes" gives
         // "cn=pepito.palotes,ou=users,dc=upc,dc=edu".
         String userName = new StringBuffer("cn=").append(args[5])
                   .append(",ou=users,dc=upc,dc=edu").toString();
        password.getBytes("UTF-16LE");

        // Perform the update
        mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
               new BasicAttribute("userPassword", password));

        // REPLACE_ATTRIBUTE drops all existing userPassword values and keeps only the new digest.
        ctx.modifyAttributes(userName, mods);

        System.out.println("Reset Password for: " + userName + " OK");
        ctx.close();
        // Reached only after modifyAttributes succeeds, so the file lists a user only on success.
        fw.write(args[5]+" OK\r\n");
        fw.flush();
        fw.close();

      }
      catch (NamingException e) {
        // The specific catches come before Exception so that each failure type gets its own
        // message.
        System.out.println("Problem resetting password: " + e);
      }
      catch (UnsupportedEncodingException e2) {
        System.out.println("Problem encoding password: " + e2);
      }
      catch(IOException ex) {
        System.out.println("Uh oh, got an IOException error!");
        ex.printStackTrace();
      }
      catch(Exception ex) {
        System.out.println("General Exception error!");
        ex.printStackTrace();
      }

     }

}
