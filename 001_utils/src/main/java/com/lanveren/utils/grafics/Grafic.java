package com.lanveren.utils.grafics;

import com.lanveren.utils.xtra.Data;

import java.awt.Color;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardLegend;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.labels.StandardPieItemLabelGenerator;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.ui.Spacer;
import org.jfree.util.Rotation;

/**
 * <p>
 * Classe d'utilitats per a l'ompliment de grafics
 * </p>
 */
public class Grafic {

	/**
	 * Genera un BarChart a partir de les dades emmagatzemades a un objecte
	 * BarChartDataset i el desa al directori /charts de la carpeta web de
	 * l'aplicació en curs
	 * 
	 * @param session
	 *            HttpSession
	 * @param dadesGrafic
	 *            BarChartDataset
	 * @return Nom del fitxer desat
	 */
	public static String generarBarChart(HttpSession session,
			BarChartDataset dadesGrafic, String nomFitxer) {

		// Every failure, including empty data, is only printed. The caller gets null instead of an
		// exception.
		String filename = null;
		Vector vElements = null;

		try {
			vElements = dadesGrafic.getVElements();
			// An empty dataset goes through the generic catch, so the result is null.
			if (vElements.size() == 0) {
				System.out.println("No hi ha dades");
				throw new Exception("No hi ha dades");
			}
			// create data for the chart
			DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			for (int i = 0; i < vElements.size(); i++) {
				// tipus becomes the series (legend entry) and clau the category. A repeated
				// tipus/clau pair replaces the earlier value.
				dataset.addValue(dadesGrafic.getValor(i),
						dadesGrafic.getTipus(i), dadesGrafic.getClau(i));
			}

			// create a chart...
			JFreeChart chart = ChartFactory.createBarChart(dadesGrafic
					.getTitol(), dadesGrafic.getTitolX(), dadesGrafic
					.getTitolY(), dataset, PlotOrientation.VERTICAL, true,
					true, true);

			// Set the background colour of the chart
			chart.setBackgroundPaint(Color.white);

			// Write the chart image to the /charts directory
			File f = new File(session.getServletContext().getRealPath("")
					+ "/charts/" + nomFitxer);

			// Write the chart as a jpg
			ChartUtilities.saveChartAsJPEG(f, chart, 600, 400);

			// Only the bare file name is returned, without the charts folder path. The folder must
			// already exist for the write to succeed.
			filename = f.getName();

		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
		}
		return filename;

	}// FI generarBarChart()

	/**
	 * Genera un BarChart3D a partir de les dades emmagatzemades a un objecte
	 * BarChartDataset i el desa al directori /charts de la carpeta web de
	 * l'aplicació en curs
	 * 
	 * @param session
	 *            HttpSession
	 * @param dadesGrafic
	 *            BarChartDataset
	 * @return Nom del fitxer desat
	 */

	public static String generarBarChart3D(HttpSession session,
			BarChartDataset dadesGrafic, String nomFitxer) {

		String filename = null;
		Vector vElements = null;

		try {
			vElements = dadesGrafic.getVElements();
			if (vElements.size() == 0) {
				System.out.println("No hi ha dades");
				throw new Exception("No hi ha dades");
			}
			// create data for the chart
			DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			for (int i = 0; i < vElements.size(); i++) {
				// Same mapping as generarBarChart: tipus is the series, clau the category.
				dataset.addValue(dadesGrafic.getValor(i),
						dadesGrafic.getTipus(i), dadesGrafic.getClau(i));
			}

			// create a chart...
			JFreeChart chart = ChartFactory.createBarChart3D(dadesGrafic
					.getTitol(), dadesGrafic.getTitolX(), dadesGrafic
					.getTitolY(), dataset, PlotOrientation.VERTICAL, true,
					true, true);

			// Set the background colour of the chart
			chart.setBackgroundPaint(Color.white);

			// Write the chart image to the /charts directory
			File f = new File(session.getServletContext().getRealPath("")
					+ "/charts/" + nomFitxer);

			// Write the chart as a jpg
			ChartUtilities.saveChartAsJPEG(f, chart, 600, 400);

			filename = f.getName();

		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
		}
		return filename;

	}// FI generarBarChart3D()

	/**
	 * Genera un PieChart a partir de les dades emmagatzemades a un objecte
	 * PieChartDataset i el desa al directori /charts de la carpeta web de
	 * l'aplicació en curs
	 * 
	 * @param session
	 *            HttpSession
	 * @param dadesGrafic
	 *            PieChartDataset
	 * @return Nom del fitxer desat
	 */
	public static String generarPieChart(HttpSession session,
			PieChartDataset dadesGrafic, String nomFitxer) {

		String filename = null;
		Vector vElements = null;

		try {
			vElements = dadesGrafic.getVElements();
			if (vElements.size() == 0) {
				System.out.println("No hi ha dades");
				throw new Exception("No hi ha dades");
			}
			// create a dataset...
			DefaultPieDataset dataset = new DefaultPieDataset();

			for (int i = 0; i < vElements.size(); i++) {
				// A repeated clau replaces the earlier value, so duplicates give one slice holding
				// the last value.
				dataset.setValue(dadesGrafic.getClau(i),
						dadesGrafic.getValor(i));
			}

			// create The chart...
			JFreeChart chart = ChartFactory.createPieChart(dadesGrafic
					.getTitol(), dataset, true, false, false);

			// set the background colour for the chart...
			chart.setBackgroundPaint(Color.white);

			// get a reference to the plot for further customisation...
			PiePlot plot = (PiePlot) chart.getPlot();

			// {0} is the section key and {2} its percentage. With A=30 and B=10 the labels read "A
			// = 75%" and "B = 25%".
			plot
					.setLabelGenerator(new StandardPieItemLabelGenerator(
							"{0} = {2}"));

			// Write the chart image to the /charts directory
			File f = new File(session.getServletContext().getRealPath("")
					+ "/charts/" + nomFitxer);

			// Write the chart as a jpg
			ChartUtilities.saveChartAsJPEG(f, chart, 600, 400);

			filename = f.getName();

		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
		}
		return filename;

	}// FI generarPieChart()

	/**
	 * Genera un PieChart3D a partir de les dades emmagatzemades a un objecte
	 * PieChartDataset i el desa al directori /charts de la carpeta web de
	 * l'aplicació en curs
	 * 
	 * @param session
	 *            HttpSession
	 * @param dadesGrafic
	 *            PieChartDataset
	 * @return Nom del fitxer desat
	 */

	public static String generarPieChart3D(HttpSession session,
			PieChartDataset dadesGrafic, String nomFitxer) {

		String filename = null;
		Vector vElements = null;

		try {
			vElements = dadesGrafic.getVElements();
			if (vElements.size() == 0) {
				System.out.println("No hi ha dades");
				throw new Exception("No hi ha dades");
			}
			// create a dataset...
			DefaultPieDataset dataset = new DefaultPieDataset();

			for (int i = 0; i < vElements.size(); i++) {
				dataset.setValue(dadesGrafic.getClau(i),
						dadesGrafic.getValor(i));
			}

			// create The chart...
			JFreeChart chart = ChartFactory.createPieChart3D(dadesGrafic
					.getTitol(), dataset, true, false, false);

			// set the background colour for the chart...
			chart.setBackgroundPaint(Color.white);

			// get a reference to the plot for further customisation...
			PiePlot pie3dplot = (PiePlot) chart.getPlot();
			// 270 degrees is the six o'clock position, with slices running clockwise from there.
			// The 0.5 alpha makes the 3D pie half transparent.
			pie3dplot.setStartAngle(270D);
			pie3dplot.setDirection(Rotation.CLOCKWISE);
			pie3dplot.setForegroundAlpha(0.5F);
			pie3dplot.setNoDataMessage("No data to display");

			pie3dplot.setLabelGenerator(new StandardPieItemLabelGenerator(
					"{0} = {2}"));

			// Write the chart image to the /charts directory
			File f = new File(session.getServletContext().getRealPath("")
					+ "/charts/" + nomFitxer);

			// Write the chart as a png
			ChartUtilities.saveChartAsPNG(f, chart, 600, 400);

			// This method and generarXYChart write PNG, while the bar charts and the flat pie
			// write JPEG, whatever extension nomFitxer carries.
			filename = f.getName();

		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
		}
		return filename;

	}// FI generarPieChart3D()

	/**
	 * Genera un XYChart a partir de les dades emmagatzemades a un objecte
	 * XYChartDataset i el desa al directori /charts de la carpeta web de
	 * l'aplicació en curs
	 * 
	 * @param session
	 *            HttpSession
	 * @param dadesGrafic
	 *            XYChartDataset
	 * @return Nom del fitxer desat
	 */
	public static String generarXYChart(HttpSession session,
			XYChartDataset dadesGrafic, String nomFitxer) {

		String filename = null;
		Vector vElements = null;
		Vector vElementsSerie = null;
		XYChartSerie xySerie = null;
		Data d = null;

		try {
			vElements = dadesGrafic.getVElements();
			if (vElements.size() == 0) {
				System.out.println("No hi ha dades");
				throw new Exception("No hi ha dades");
			}
			// create data for the dataset
			TimeSeriesCollection dataset = new TimeSeriesCollection();

			for (int i = 0; i < vElements.size(); i++) {
				// Every element must be an XYChartSerie. Anything else throws ClassCastException
				// and the method returns null.
				xySerie = (XYChartSerie) vElements.get(i);
				vElementsSerie = xySerie.getVElements();

				String titol = xySerie.getTitol();

				// Points are grouped by month: only the month and year of each Data are used. Two
				// points in the same month make TimeSeries.add throw, and the whole chart fails.
				// Month expects a month from 1 to 12.
				TimeSeries s = new TimeSeries(titol, Month.class);

				for (int j = 0; j < vElementsSerie.size(); j++) {
					d = xySerie.getClau(j);
					s.add(new Month(d.getNumMes(), d.getAny()), xySerie
							.getValor(j));
				}

				// Empty series are left out, so they get no legend entry. If every series is
				// empty, the chart is still written, but with no lines.
				if (vElementsSerie.size() > 0) {
					dataset.addSeries(s);
				}

			}
			dataset.setDomainIsPointsInTime(true);
			// create a chart...
			JFreeChart chart = ChartFactory.createTimeSeriesChart(dadesGrafic
					.getTitol(), dadesGrafic.getTitolX(), dadesGrafic
					.getTitolY(), dataset, true, true, false);

			// Set the background colour of the chart
			chart.setBackgroundPaint(Color.white);
			// The cast relies on the legend flag being true in createTimeSeriesChart. Without a
			// legend this would be null.
			StandardLegend standardlegend = (StandardLegend) chart.getLegend();
			standardlegend.setDisplaySeriesShapes(true);
			XYPlot xyplot = chart.getXYPlot();
			xyplot.setBackgroundPaint(Color.lightGray);
			xyplot.setDomainGridlinePaint(Color.white);
			xyplot.setRangeGridlinePaint(Color.white);
			// Leaves a 5-pixel gap between each axis and the plot area.
			xyplot.setAxisOffset(new Spacer(Spacer.ABSOLUTE, 5D, 5D, 5D, 5D));
			xyplot.setDomainCrosshairVisible(true);
			xyplot.setRangeCrosshairVisible(true);
			XYItemRenderer xyitemrenderer = xyplot.getRenderer();
			// The type check guards the cast. Other renderers keep their default shapes.
			if (xyitemrenderer instanceof StandardXYItemRenderer) {
				StandardXYItemRenderer standardxyitemrenderer = (StandardXYItemRenderer) xyitemrenderer;

				standardxyitemrenderer.setPlotShapes(true);
				standardxyitemrenderer.setShapesFilled(true);
			}
			// Time series charts use a DateAxis for the domain. Ticks show the abbreviated month
			// and four-digit year in the JVM default locale.
			DateAxis dateaxis = (DateAxis) xyplot.getDomainAxis();

			dateaxis.setDateFormatOverride(new SimpleDateFormat("MMM-yyyy"));

			// Write the chart image to the /charts directory
			File f = new File(session.getServletContext().getRealPath("")
					+ "/charts/" + nomFitxer);

			// Write the chart as a png
			ChartUtilities.saveChartAsPNG(f, chart, 600, 400);

			filename = f.getName();

		} catch (Exception e) {
			System.out.println("Exception - " + e.toString());
			e.printStackTrace(System.out);
		}
		return filename;

	}// FI generarXYChart()
}
