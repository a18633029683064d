/*
 * Implements BonDia by printing a message on entry and returning a Resultat whose salutacio text
 * is a fixed greeting.
 */
package org.apache.servicemix.holamon;

import javax.jws.WebService;

import org.apache.servicemix.hola_mon.BonDia;
import org.apache.servicemix.hola_mon.types.Resultat;

/**
 * Published as serveiHolaMon, under a namespace other than the one BonDia declares.
 */
@WebService(
                      serviceName = "serveiHolaMon",
                      targetNamespace = "http://servicemix.apache.org/BonDia",
                      endpointInterface = "org.apache.servicemix.hola_mon.BonDia")

public class holaMonImpl implements BonDia {

    public Resultat salutacio() {
        Resultat res = new Resultat();
        try {
            System.out.println("Entrem a hola ");
            res.setSalutacio("Bon dia m\u00f3n!");
        } catch (Exception e) {
            // A failure is only printed; the Resultat is still returned.
            System.out.println("Ha hagut algun problema a la suma: " + e.getMessage());
        }
        return res;
    }

}
