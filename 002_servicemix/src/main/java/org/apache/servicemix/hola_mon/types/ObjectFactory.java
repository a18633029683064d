package org.apache.servicemix.hola_mon.types;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package, where each method returns a new, empty instance with required
 * fields still null.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.apache.servicemix.hola_mon.types
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Salutacio }
     * 
     */
    public Salutacio createSalutacio() {
        return new Salutacio();
    }

    /**
     * Create an instance of {@link Resultat }
     * 
     */
    public Resultat createResultat() {
        return new Resultat();
    }

    /**
     * Create an instance of {@link SalutacioResponse }
     * 
     */
    public SalutacioResponse createSalutacioResponse() {
        return new SalutacioResponse();
    }

}
