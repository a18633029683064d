/**
 * Places this package's JAXB elements in the types namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://servicemix.apache.org/hola_mon/types", elementFormDefault = XmlNsForm.QUALIFIED)
package org.apache.servicemix.hola_mon.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
