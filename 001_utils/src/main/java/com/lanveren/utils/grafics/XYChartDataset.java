package com.lanveren.utils.grafics;

/**
 * <p>Classe que implementa el model de dades per a una gr&agrave;fic XY</p>
 */
public class XYChartDataset extends Dataset{
	private String titolY;
	private String titolX;	
	
	/**
	 * Unlike the other datasets, the elements here are XYChartSerie objects, not arrays.
	 */
	public XYChartDataset() {

	}

	public XYChartDataset(String titol, String titolX, String titolY) {
		this.titol = titol;
		this.titolX = titolX;
		this.titolY = titolY;
	}

	/**
	 * <p>
	 * Afegeix una element al Vector de valors
	 * </p>
	 * 
	 * @param nomSerie
	 *            String
	 * @param dataset
	 *            XYChartSerie
	 */
	public void afegirSerieValors(String nomSerie, XYChartSerie dataset) {

		// nomSerie is not stored. The legend takes the series name from the serie's own titol, so
		// set that on the XYChartSerie.
		vElements.add(dataset);

	}

	/**
	 * <p>
	 * Obt&eacute; la s&egrave;rie corresponent al &iacute;ndex indicat
	 * </p>
	 * 
	 * @param i
	 *            int
	 * @return XYChartSerie
	 */
	public XYChartSerie obtenirSerieValors(int i) {
		return (XYChartSerie) vElements.get(i);
	}

	/**
	 * getTitolX
	 * 
	 * @return String
	 */
	public String getTitolX() {
		return titolX;
	}

	/**
	 * setTitolX
	 * 
	 * @param titolX
	 *            String
	 */
	public void setTitolX(String titolX) {
		this.titolX = titolX;
	}

	/**
	 * getTitolY
	 * 
	 * @return String
	 */
	public String getTitolY() {
		return titolY;
	}

	/**
	 * setTitolY
	 * 
	 * @param titolY
	 *            String
	 */
	public void setTitolY(String titolY) {
		this.titolY = titolY;
	}
}
