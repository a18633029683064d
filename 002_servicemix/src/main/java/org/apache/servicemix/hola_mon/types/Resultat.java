package org.apache.servicemix.hola_mon.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads the field directly, so the getter and setter play no part in XML
 * mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resultat", propOrder = {
        "salutacio"
})
public class Resultat {

    // Required in the schema, though the setter still accepts null.
    @XmlElement(required = true)
    protected String salutacio;

    /**
     * Gets the value of the salutacio property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSalutacio() {
        return salutacio;
    }

    /**
     * Sets the value of the salutacio property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSalutacio(String value) {
        this.salutacio = value;
    }

}
