/*
 * Deletes the directory entry at the stored DN; call setContext and setDn before deleteEntry.
 */
package com.lanveren.utils.ldap;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class LdapDeleteEntryBean  {

  private DirContext ctx = null;
  private String dn;

  public void setContext ( DirContext ctx ) {
    this.ctx = ctx;
  }

  public void setDn (String dn) {
    this.dn = dn;
  }

  public void deleteEntry() throws NamingException {
    ctx.destroySubcontext(dn);
  }
}
