/*
 * Builds XFire client proxies for the BonDia interface. The constructor first calls create, which
 * turns the annotated interface into an XFire Service with two SOAP 1.1 bindings, one on the local
 * transport and one on HTTP. It then registers one endpoint per binding in a map keyed by QName.
 * The typed getters look an endpoint up by name and ask the shared proxy factory for a proxy built
 * from that endpoint's binding and URL, optionally redirecting it to another URL afterwards.
 */
package org.apache.servicemix.hola_mon;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.XFireRuntimeException;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Endpoint;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.transport.TransportManager;

public class bonDiaServiceClient  {

    /**
     * Static, so every client instance shares one proxy factory.
     */
    private static XFireProxyFactory proxyFactory = new XFireProxyFactory();
    /**
     * Endpoint QName to Endpoint; filled by the constructor, read by getEndpoint(QName) and
     * getEndpoints.
     */
    private HashMap endpoints = new HashMap();
    private Service service;

    public bonDiaServiceClient() {
        // Must run before addEndpoint, which needs the service and the binding QNames that create
        // registers.
        create();

        Endpoint BonDiaLocalEndpointEP = service.addEndpoint(new QName("http://servicemix.apache.org/hola_mon", "BonDiaLocalEndpoint"), new QName("http://servicemix.apache.org/hola_mon", "BonDiaLocalBinding"),"xfire.local://bonDiaService");
        endpoints.put(new QName("http://servicemix.apache.org/hola_mon", "BonDiaLocalEndpoint"), BonDiaLocalEndpointEP);
        Endpoint soapEP = service.addEndpoint(new QName("http://servicemix.apache.org/hola_mon", "soap"), new QName("http://servicemix.apache.org/hola_mon", "bonDiaWSDLSOAPBinding"),"http://localhost:8192/serveiHolaWSDL/");
        endpoints.put(new QName("http://servicemix.apache.org/hola_mon", "soap"), soapEP);

    }

    public Object getEndpoint(Endpoint endpoint) {
        try {
            return proxyFactory.create((endpoint).getBinding(), (endpoint).getUrl());
        } catch (MalformedURLException e) {
            // Wraps the checked exception so callers need not declare it.
            throw new XFireRuntimeException("Invalid URL", e);
        }
    }

    public Object getEndpoint(QName name) {
        Endpoint endpoint = (Endpoint) endpoints.get(name);
        if (endpoint == null) {
            // Reached for any QName other than the two registered in the constructor.
            throw new IllegalStateException("No such endpoint!");
        }
        return getEndpoint(endpoint);
    }

    public Collection getEndpoints() {
        return endpoints.values();
    }

    private void create() {
        TransportManager tm = (XFireFactory.newInstance().getXFire().getTransportManager());
        HashMap props = new HashMap();
        props.put("annotations.allow.interface",true);

        AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), tm, new AegisBindingProvider(new JaxbTypeRegistry()));
        // Disabled so the service gets its bindings from the explicit createSoap11Binding calls
        // below.
        asf.setBindingCreationEnabled(false);

        service = asf.create((org.apache.servicemix.hola_mon.BonDia.class), props);
        asf.createSoap11Binding(service, new QName("http://servicemix.apache.org/hola_mon", "BonDiaLocalBinding"), "urn:xfire:transport:local");
        asf.createSoap11Binding(service, new QName("http://servicemix.apache.org/hola_mon", "bonDiaWSDLSOAPBinding"), "http://schemas.xmlsoap.org/soap/http");

    }


    public BonDia getBonDiaLocalEndpoint() {
        return (BonDia)this.getEndpoint(new QName("http://servicemix.apache.org/hola_mon", "BonDiaLocalEndpoint"));
    }

    public BonDia getBonDiaLocalEndpoint(String url) {
        BonDia var = getBonDiaLocalEndpoint();
        // Points the XFire client behind this proxy at url instead of the endpoint's registered
        // address.
        Client.getInstance(var).setUrl(url);
        return var;
    }

    public BonDia getsoap() {
        return (BonDia)this.getEndpoint(new QName("http://servicemix.apache.org/hola_mon", "soap"));
    }

    public BonDia getsoap(String url) {
        BonDia var = getsoap();
        Client.getInstance(var).setUrl(url);
        return var;
    }

}
