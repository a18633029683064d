package com.lanveren.utils.grafics;

import com.lanveren.utils.xtra.Data;

/**
 * <p>
 * Classe que implementa el model de dades per a una s&egrave;rie d'una gr&agrave;fic XY
 * </p>
 */
public class XYChartSerie extends Dataset {

	public XYChartSerie() {
	}

	public XYChartSerie(String titol) {
		this.titol = titol;
	}

	/**
	 * <p>
	 * Afegeix una element al Vector de valors
	 * </p>
	 * 
	 * @param clau
	 *            Data
	 * @param valor
	 *            Double
	 */
	public void setElement(Data clau, Double valor) {
		// Each element is a pair [Data, valor]. Charts use only the month and year of the Data, so
		// keep one point per month.
		Object o[] = new Object[2];
		o[0] = clau;
		o[1] = valor;
		vElements.add(o);
	}

	/**
	 * <p>
	 * Obt&eacute; la clau corresponent al &iacute;ndex indicat
	 * </p>
	 * 
	 * @param i
	 *            int
	 * @return Data
	 */
	public Data getClau(int i) {
		// Index follows insertion order.
		Object o[] = (Object[]) vElements.get(i);
		return (Data) o[0];

	}

	/**
	 * <p>
	 * Obt&eacute; el valor corresponent al &iacute;ndex indicat
	 * </p>
	 * 
	 * @param i
	 *            int
	 * @return Double
	 */
	public Double getValor(int i) {
		Object o[] = (Object[]) vElements.get(i);
		return (Double) o[1];

	}
}
