/*
 * Declares the SOAP contract for a single no-argument operation, salutacio, that returns a
 * Resultat; the client factory and both implementing classes are built against it.
 */
package org.apache.servicemix.hola_mon;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

import org.apache.servicemix.hola_mon.types.Resultat;

/**
 * Wrapped document-literal style, so the call travels inside the salutacio and salutacioResponse
 * wrapper elements.
 */
@WebService(targetNamespace = "http://servicemix.apache.org/hola_mon", name = "BonDia")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, use = SOAPBinding.Use.LITERAL)
public interface BonDia {


    /**
     *
     * @return
     *     returns org.apache.servicemix.hola_mon.types.Resultat
     */

    @WebMethod(operationName = "salutacio", action = "")
@WebResult(targetNamespace = "http://servicemix.apache.org/hola_mon/types", name = "ResultatSumaValors")
    public Resultat salutacio();

}
