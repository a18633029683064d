/*
 * Starts an embedded ServiceMix JBI container that publishes holaMonImpl as a SOAP service over
 * HTTP, and registers a second holaMonImpl with XFire's local transport. arrencar starts the
 * container, activates the JSR-181 component and then the HTTP consumer that forwards to it; main
 * calls it and blocks. The two implementation objects are separate, so the SOAP and local services
 * share no instance state.
 */
package org.apache.servicemix.holamon;

import javax.xml.namespace.QName;

import org.apache.servicemix.hola_mon.bonDiaServiceImpl;
import org.apache.servicemix.http.HttpComponent;
import org.apache.servicemix.http.HttpEndpoint;
import org.apache.servicemix.jbi.container.JBIContainer;
import org.apache.servicemix.jbi.messaging.MessageExchangeSupport;
import org.apache.servicemix.jsr181.Jsr181Component;
import org.apache.servicemix.jsr181.Jsr181Endpoint;
import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.jaxb2.JaxbTypeRegistry;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.invoker.BeanInvoker;

/**
 * Arrenca el servei hola món: ServiceMix l'exposa per SOAP a http://localhost:8192/serveiHolaWSDL/
 * i XFire el registra com a "bonDiaService" per al transport local.
 */
public class holaMonServer {

    public static final String URL = "http://localhost:8192/serveiHolaWSDL/";

    public static JBIContainer arrencar() throws Exception {
        JBIContainer container = new JBIContainer();
        container.setEmbedded(true);
        // JMX, directory monitoring and the shutdown hook are all off, so nothing is scanned or
        // registered and stopping the returned container is up to the caller.
        container.setUseMBeanServer(false);
        container.setCreateMBeanServer(false);
        container.setCreateJmxConnector(false);
        container.setMonitorInstallationDirectory(false);
        container.setMonitorDeploymentDirectory(false);
        container.setUseShutdownHook(false);
        // Flux directe: amb el flux seda, el consumidor http perd respostes que arriben abans de suspendre la peticio
        container.setFlowName("st");
        container.init();
        container.start();

        Jsr181Endpoint servei = new Jsr181Endpoint();
        servei.setPojo(new holaMonImpl());
        servei.setService(new QName("http://servicemix.apache.org/BonDia", "serveiHolaMon"));
        // jaxb2 type mapping and jsr181 annotations tell the endpoint how to bind the POJO's
        // methods and types.
        servei.setTypeMapping("jaxb2");
        servei.setAnnotations("jsr181");
        Jsr181Component jsr181 = new Jsr181Component();
        jsr181.setEndpoints(new Jsr181Endpoint[] { servei });
        container.activateComponent(jsr181, "jsr181");

        HttpEndpoint soap = new HttpEndpoint();
        soap.setService(new QName("http://servicemix.apache.org/hola_mon", "bonDiaService"));
        soap.setEndpoint("soap");
        // As consumer, this endpoint receives SOAP requests at URL and passes them, as
        // request-response exchanges, to the JSR-181 service named by setTargetService.
        soap.setRoleAsString("consumer");
        soap.setLocationURI(URL);
        soap.setSoap(true);
        soap.setDefaultMep(MessageExchangeSupport.IN_OUT);
        soap.setTargetService(servei.getService());
        HttpComponent http = new HttpComponent();
        http.setEndpoints(new HttpEndpoint[] { soap });
        container.activateComponent(http, "http");

        // El mateix servei per al transport local de XFire (xfire.local://bonDiaService)
        XFire xfire = XFireFactory.newInstance().getXFire();
        // Service metadata comes from bonDiaServiceImpl's JSR-181 annotations, bound through Aegis
        // with JAXB types; BeanInvoker then sends the calls to its own holaMonImpl.
        AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), xfire.getTransportManager(), new AegisBindingProvider(new JaxbTypeRegistry()));
        Service local = asf.create(bonDiaServiceImpl.class);
        local.setInvoker(new BeanInvoker(new holaMonImpl()));
        // Registered in the XFire instance from XFireFactory, where local-transport clients look
        // it up by service name.
        xfire.getServiceRegistry().register(local);
        return container;
    }

    public static void main(String[] args) throws Exception {
        arrencar();
        System.out.println("Servei hola món a " + URL);
        // Joining the current thread never returns unless interrupted, which keeps the process and
        // its HTTP listener alive.
        Thread.currentThread().join();
    }

}
