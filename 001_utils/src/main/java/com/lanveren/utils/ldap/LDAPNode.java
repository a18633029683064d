/*
 * Holds the attribute values of one directory entry as a plain mutable object with no logic of its
 * own. Each field is read and written only through its own getter and setter, with no validation,
 * conversion or defaults, so a field that was never set stays null. Two fields, objectClass and
 * member, hold an Enumeration so they can carry several values; every other field holds a single
 * String. No field depends on another, and nothing here opens or queries a directory.
 */
package com.lanveren.utils.ldap;

import java.util.Enumeration;

/**
 * Setters can be called in any order and any number of times; the last value set wins.
 */
public class LDAPNode {

  /**
   * Each String field keeps exactly the reference passed to its setter, including null or an empty
   * string.
   */
  private String cn;
  private String givenname;
  private String mail;
  /**
   * The Enumeration given to setObjectClass is stored as is and handed back unchanged by
   * getObjectClass. An Enumeration can be walked only once, so the first caller to iterate it
   * exhausts it for every later caller.
   */
  private Enumeration objectClass;
  private String sn;
  private String shortname;
  private String passwordgraceperiod;
  private String encryptincomingmail;
  private String uid;
  private String passwordchangeinterval;
  private String certificate;
  private String messagestorage;
  private String availablefordirsync;
  private String creatorname;
  private String description;
  private String clienttype;
  private String manager;
  private String mailsystem;
  private String department;
  private String checkpassword;
  /**
   * Same single-pass rule as objectClass: the Enumeration returned by getMember is the one passed
   * to setMember, so walking it once leaves nothing for later callers.
   */
  private Enumeration member;
  private String building;
  private String campus;
  private String cnb;
  /**
   * This field's name starts with capitals, unlike the others; its accessors are getDNIPassaport
   * and setDNIPassaport, and the setter's parameter is named passaport.
   */
  private String DNIPassaport;
  private String employeeNumber;
  private String idgauss;
  private String location;
  private String organization;
  private String telephoneNumber;
  private String segmentation;
  private String sn1;
  private String sn2;
  private String suborganization;
  private String typology;
  private String unit;
  private String unitCode;
  /**
   * Stored exactly as passed to setUserpassword; this class does no hashing or encoding of the
   * value.
   */
  private String userpassword;
  /**
   * The nine fields from here on follow one pattern, a value plus a matching locked and mail field
   * for each of k2, ek2 and xk2. All of them are plain Strings, so whatever text the caller stores
   * is what the getter returns.
   */
  private String k2;
  private String k2locked;
  private String k2mail;
  private String ek2;
  private String ek2locked;
  private String ek2mail;
  private String xk2;
  private String xk2locked;
  private String xk2mail;  

  /**
   * Passing null clears the field, and the same holds for every setter in this class.
   */
  public void setCn(String cn) {
    this.cn = cn;
  }
  public String getCn() {
    return this.cn;
  }
  public void setMail(String mail) {
    this.mail = mail;
  }
  public String getMail() {
    return this.mail;
  }
  public void setGivenname(String givenname) {
    this.givenname = givenname;
  }
  public String getGivenname() {
    return this.givenname;
  }
  public void setSn(String sn) {
    this.sn = sn;
  }
  public String getSn() {
    return this.sn;
  }
  public void setObjectClass(Enumeration objectClass) {
    this.objectClass = objectClass;
  }
  /**
   * Returns the stored reference itself, so a caller that advances it also advances it for this
   * object.
   */
  public Enumeration getObjectClass() {
    return this.objectClass;
  }
  public void setShortname(String shortname) {
    this.shortname = shortname;
  }
  public String getShortname() {
    return this.shortname;
  }
  public void setPasswordgraceperiod(String passwordgraceperiod) {
    this.passwordgraceperiod = passwordgraceperiod;
  }
  public String getPasswordgraceperiod() {
    return this.passwordgraceperiod;
  }
  public void setEncryptincomingmail(String encryptincomingmail) {
    this.encryptincomingmail = encryptincomingmail;
  }
  public String getEncryptincomingmail() {
    return this.encryptincomingmail;
  }
  public void setUid(String uid) {
    this.uid = uid;
  }
  public String getUid() {
    return this.uid;
  }
  public void setPasswordchangeinterval(String passwordchangeinterval) {
    this.passwordchangeinterval = passwordchangeinterval;
  }
  public String getPasswordchangeinterval() {
    return this.passwordchangeinterval;
  }  
  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }
  public String getCertificate() {
    return this.certificate;
  }  
  public void setMessagestorage(String messagestorage) {
    this.messagestorage = messagestorage;
  }
  public String getMessagestorage() {
    return this.messagestorage;
  }  
  public void setAvailablefordirsync(String availablefordirsync) {
    this.availablefordirsync = availablefordirsync;
  }
  public String getAvailablefordirsync() {
    return this.availablefordirsync;
  }  
  public void setCreatorname(String creatorname) {
    this.creatorname = creatorname;
  }
  public String getCreatorname() {
    return this.creatorname;
  }  
  public void setDescription(String description) {
    this.description = description;
  }
  public String getDescription() {
    return this.description;
  }  
  public void setClienttype(String clienttype) {
    this.clienttype = clienttype;
  }
  public String getClienttype() {
    return this.clienttype;
  }  
  public void setManager(String manager) {
    this.manager = manager;
  }
  public String getManager() {
    return this.manager;
  }  
  public void setMailsystem(String mailsystem) {
    this.mailsystem = mailsystem;
  }
  public String getMailsystem() {
    return this.mailsystem;
  }
  public void setDepartment(String department) {
    this.department = department;
  }
  public String getDepartment() {
    return this.department;
  }  
  public void setCheckpassword(String checkpassword) {
    this.checkpassword = checkpassword;
  }
  public String getCheckpassword() {
    return this.checkpassword;
  }
  public void setMember(Enumeration member) {
    this.member = member;
  }
  public Enumeration getMember() {
    // Returns the stored reference itself, so iterating it here uses it up for later calls to
    // getMember.
    return this.member;
  }
  
  /**
   * The one-line accessors from here on have the same contract as the longer ones above: a direct
   * field read or write with nothing else.
   */
  public String getBuilding () {return building;}
  public void setBuilding (String building) {this.building = building;}

  public String getCampus () {return campus;}
  public void setCampus (String campus) {this.campus = campus;}

  public String getCnb () {return cnb;}
  public void setCnb (String cnb) {this.cnb = cnb;}

  public String getDNIPassaport () {return DNIPassaport;}
  /**
   * The parameter name differs from the field name, so the assignment goes through
   * this.DNIPassaport explicitly.
   */
  public void setDNIPassaport (String passaport) {this.DNIPassaport= passaport;}

  public String getEmployeeNumber () {return employeeNumber;}
  public void setEmployeeNumber (String employeeNumber) {this.employeeNumber = employeeNumber;}

  public String getIdgauss() {return idgauss;}
  public void setIdgauss(String idgauss) {this.idgauss = idgauss;}

  public String getLocation() {return location;}
  public void setLocation(String location) {this.location = location;}

  public String getOrganization() {return organization;}
  public void setOrganization(String organization) {this.organization = organization;}

  public String getSegmentation () {return segmentation;}
  public void setSegmentation (String segmentation) {this.segmentation = segmentation;}

  public String getSn1 () {return sn1;}
  public void setSn1 (String sn1) {this.sn1 = sn1;}

  public String getSn2 () {return sn2;}
  public void setSn2 (String sn2) {this.sn2 = sn2;}

  public String getSuborganization () {return suborganization;}
  public void setSuborganization (String suborganization) {this.suborganization = suborganization;}

  public String getTelephoneNumber () {return telephoneNumber;}
  public void setTelephoneNumber (String telephoneNumber) {this.telephoneNumber= telephoneNumber;}

  public String getTypology() {return typology;}
  public void setTypology(String typology) {this.typology= typology;}

  public String getUnit () {return unit;}
  public void setUnit (String unit) {this.unit = unit;}

  public String getUnitCode () {return unitCode;}
  public void setUnitCode (String unitCode) {this.unitCode = unitCode;}

  /**
   * The getter returns the very String last given to setUserpassword, or null if none was set.
   */
  public String getUserpassword () {return userpassword;}
  public void setUserpassword (String userpassword) {this.userpassword = userpassword;}

  /**
   * The accessors for ek2, k2 and xk2 appear in a different order from their field declarations;
   * the order has no effect.
   */
  public String getEk2() {return ek2;}
  public void setEk2 (String ek2) {this.ek2 = ek2;}
  
  public String getEk2locked() {return ek2locked;}
  public void setEk2locked (String ek2locked) {this.ek2locked = ek2locked;}
  
  public String getEk2mail() {return ek2mail;}
  public void setEk2mail (String ek2mail) {this.ek2mail = ek2mail;}
  
  public String getK2() {return k2;}
  public void setK2 (String k2) {this.k2 = k2;}
  
  public String getK2locked() {return k2locked;}
  public void setK2locked (String k2locked) {this.k2locked = k2locked;}
  
  public String getK2mail() {return k2mail;}
  public void setK2mail (String k2mail) {this.k2mail = k2mail;}
  
  public String getXk2() {return xk2;}
  public void setXk2 (String xk2) {this.xk2 = xk2;}
  
  public String getXk2locked() {return xk2locked;}
  public void setXk2locked (String xk2locked) {this.xk2locked = xk2locked;}
  
  public String getXk2mail() {return xk2mail;}
  public void setXk2mail (String xk2mail) {this.xk2mail = xk2mail;}



}
