/*
 * Tests Grafic's five chart generators against a servlet context rooted in a temporary folder.
 * Each generator writes a 600x400 image into the charts subfolder and returns the requested file
 * name, returns null and writes nothing for an empty dataset, and returns null when the charts
 * folder is missing.
 */
package com.lanveren.utils.grafics;

import static org.junit.Assert.*;

import com.lanveren.utils.xtra.Data;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

public class GraficTest {

  @Rule
  public TemporaryFolder carpeta = new TemporaryFolder();

  private MockHttpSession sessio;

  @Before
  public void webapp() throws Exception {
    // Grafic writes into charts under the context root, so the folder has to exist before any
    // chart is generated.
    carpeta.newFolder("charts");
    // A "file:" resource base makes the mock context resolve its paths on disk inside the
    // temporary folder.
    sessio = new MockHttpSession(new MockServletContext("file:" + carpeta.getRoot().getPath(), null));
  }

  private void comprovaImatge(String nom, String esperat) throws Exception {
    assertEquals(esperat, nom);
    // Reading the file back proves it was written and decodes as an image.
    BufferedImage imatge = ImageIO.read(new File(carpeta.getRoot(), "charts/" + nom));
    assertEquals(600, imatge.getWidth());
    assertEquals(400, imatge.getHeight());
  }

  @Test
  public void cincGrafics() throws Exception {
    BarChartDataset barres = new BarChartDataset("Vendes", "Mes", "Euros");
    barres.setElement("gener", "2025", Double.valueOf(10));
    barres.setElement("febrer", "2025", Double.valueOf(15));
    comprovaImatge(Grafic.generarBarChart(sessio, barres, "barres.jpg"), "barres.jpg");
    comprovaImatge(Grafic.generarBarChart3D(sessio, barres, "barres3d.jpg"), "barres3d.jpg");

    PieChartDataset tarta = new PieChartDataset("Quota");
    tarta.setElement("A", Double.valueOf(60));
    tarta.setElement("B", Double.valueOf(40));
    comprovaImatge(Grafic.generarPieChart(sessio, tarta, "tarta.jpg"), "tarta.jpg");
    // The same pie dataset is written once as jpg and once as png.
    comprovaImatge(Grafic.generarPieChart3D(sessio, tarta, "tarta3d.png"), "tarta3d.png");

    XYChartDataset xy = new XYChartDataset("Evolucio", "Mes", "Valor");
    for (int s = 1; s <= 2; s++) {
      XYChartSerie serie = new XYChartSerie("serie " + s);
      // Each series holds two dated points: s on 1 January 2025 and 2s on 1 February 2025.
      serie.setElement(new Data(1, 1, 2025), Double.valueOf(s));
      serie.setElement(new Data(1, 2, 2025), Double.valueOf(s * 2));
      xy.afegirSerieValors("serie " + s, serie);
    }
    comprovaImatge(Grafic.generarXYChart(sessio, xy, "xy.png"), "xy.png");
  }

  @Test
  public void senseDadesNoHiHaFitxer() {
    assertNull(Grafic.generarBarChart(sessio, new BarChartDataset(), "buit.jpg"));
    assertNull(Grafic.generarPieChart3D(sessio, new PieChartDataset(), "buit.png"));
    assertNull(Grafic.generarXYChart(sessio, new XYChartDataset(), "buit.png"));
    // The charts folder stays empty, so none of the empty datasets produced a file.
    assertEquals(0, new File(carpeta.getRoot(), "charts").list().length);
  }

  @Test
  public void senseCarpetaChartsNoHiHaNom() throws Exception {
    // This context root has no charts subfolder.
    MockHttpSession sense = new MockHttpSession(new MockServletContext("file:" + carpeta.newFolder("buida").getPath(), null));
    BarChartDataset barres = new BarChartDataset("Vendes", "Mes", "Euros");
    barres.setElement("gener", "2025", Double.valueOf(10));
    // Every generator returns null here even though its dataset holds data.
    assertNull(Grafic.generarBarChart(sense, barres, "barres.jpg"));
    assertNull(Grafic.generarBarChart3D(sense, barres, "barres3d.jpg"));
    PieChartDataset tarta = new PieChartDataset("Quota");
    tarta.setElement("A", Double.valueOf(60));
    assertNull(Grafic.generarPieChart(sense, tarta, "tarta.jpg"));
    assertNull(Grafic.generarPieChart3D(sense, tarta, "tarta3d.png"));
    XYChartDataset xy = new XYChartDataset("Evolucio", "Mes", "Valor");
    XYChartSerie serie = new XYChartSerie("serie");
    serie.setElement(new Data(1, 1, 2025), Double.valueOf(1));
    xy.afegirSerieValors("serie", serie);
    assertNull(Grafic.generarXYChart(sense, xy, "xy.png"));
  }
}
