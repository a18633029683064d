package org.apache.servicemix.hola_mon.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element salutacioResponse is the wrapped reply of the salutacio operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "resultatSumaValors"
})
@XmlRootElement(name = "salutacioResponse")
public class SalutacioResponse {

    // This element name must equal the @WebResult name on BonDia.salutacio, or the reply won't
    // bind here.
    @XmlElement(name = "ResultatSumaValors", required = true)
    protected Resultat resultatSumaValors;

    /**
     * Gets the value of the resultatSumaValors property.
     *
     * @return
     *     possible object is
     *     {@link Resultat }
     *
     */
    public Resultat getResultatSumaValors() {
        return resultatSumaValors;
    }

    /**
     * Sets the value of the resultatSumaValors property.
     *
     * @param value
     *     allowed object is
     *     {@link Resultat }
     *
     */
    public void setResultatSumaValors(Resultat value) {
        this.resultatSumaValors = value;
    }

}
