/*
 * Starts one JBI container with holaMonServer.arrencar before any test and shuts it down after all
 * of them. The tests check the greeting returned through the client's two endpoints, and that an
 * unknown endpoint name is rejected.
 */
package org.apache.servicemix.hola_mon;

import static org.junit.Assert.*;

import javax.xml.namespace.QName;

import org.apache.servicemix.holamon.holaMonServer;
import org.apache.servicemix.jbi.container.JBIContainer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class bonDiaServiceClientTest {

    private static JBIContainer container;

    @BeforeClass
    public static void arrencar() throws Exception {
        container = holaMonServer.arrencar();
    }

    @AfterClass
    public static void aturar() throws Exception {
        container.shutDown();
    }

    @Test
    public void salutacioPerHttpIEnLocal() {
        bonDiaServiceClient client = new bonDiaServiceClient();
        // Twenty repeated calls must each return the same greeting, not only the first.
        for (int i = 0; i < 20; i++) {
            assertEquals("Bon dia m\u00f3n!", client.getsoap().salutacio().getSalutacio());
        }
        assertEquals("Bon dia m\u00f3n!", client.getBonDiaLocalEndpoint().salutacio().getSalutacio());
    }

    @Test(expected = IllegalStateException.class)
    public void puntFinalDesconegut() {
        // Passes only if getEndpoint throws IllegalStateException for this unknown local name.
        new bonDiaServiceClient().getEndpoint(new QName("http://servicemix.apache.org/hola_mon", "cap"));
    }
}
