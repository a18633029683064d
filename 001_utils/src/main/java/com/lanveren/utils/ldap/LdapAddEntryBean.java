/*
 * Builds a new directory entry by collecting attribute values by name and then creating the entry
 * at the given DN. Call setContext and setDn, then setAddAttribute once per value, then addEntry.
 */
package com.lanveren.utils.ldap;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

public class LdapAddEntryBean  {

  private DirContext ctx = null;
  /**
   * Built with true, so attribute IDs here are matched without regard to case.
   */
  private Attributes attrList = new BasicAttributes(true);
  private Hashtable attrTable = new Hashtable();
  private String dn;

  public void setContext ( DirContext ctx ) {
    this.ctx = ctx;
  }

  public void setDn (String dn) {
    this.dn = dn;
  }


  /**
   * The first value for a name creates its BasicAttribute; each later value under the same name is
   * added to that attribute, so it becomes multi-valued.
   */
  public void setAddAttribute (String name, Object value) {

    Attribute tmp = (Attribute) attrTable.get(name);

    if (tmp == null) {
      attrTable.put (name, new BasicAttribute(name));
      tmp = (Attribute) attrTable.get(name);
      tmp.add(value);
      attrTable.put (name, tmp);
    }else {
      tmp = (Attribute) attrTable.get(name);
      tmp.add(value);
    }
  }

  public void addEntry() throws NamingException {

    Enumeration en = attrTable.keys();
    while (en.hasMoreElements()) {
      String name = (String) en.nextElement();
      // put replaces any earlier attribute with the same ID, so a second addEntry call sends all
      // values gathered so far.
      attrList.put ((Attribute) attrTable.get(name));
    }
    // Throws NullPointerException if setContext was never called.
    ctx.createSubcontext(dn, attrList);
  }
}
