/*
 * Marks a JSR-181 service class, published as bonDiaService in the hola_mon namespace, whose
 * operations come from the BonDia endpoint interface.
 */
package org.apache.servicemix.hola_mon;

import javax.jws.WebService;

import org.apache.servicemix.hola_mon.types.Resultat;

@WebService(
                      serviceName = "bonDiaService",
                      targetNamespace = "http://servicemix.apache.org/hola_mon",
                      endpointInterface = "org.apache.servicemix.hola_mon.BonDia")

public class bonDiaServiceImpl implements BonDia {

    public Resultat salutacio() {
        throw new UnsupportedOperationException();
    }

}
