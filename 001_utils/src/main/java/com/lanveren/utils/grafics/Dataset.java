package com.lanveren.utils.grafics;

import java.util.Vector;

/**
 * <p>
 * Classe que implementa el model de dades per a una gr&agrave;fic
 * </p>
 */
public abstract class Dataset{

	protected String titol=null;
	/**
	 * Raw Vector whose element shape depends on the subclass: arrays in bar and pie datasets,
	 * XYChartSerie objects in XYChartDataset.
	 */
	protected Vector vElements=new Vector();

    /**
	 * getTitol
	 * 
	 * @return String
	 */
	public String getTitol() {
		return titol;
	}

	/**
	 * setTitol
	 * 
	 * @param titol
	 *            String
	 */
	public void setTitol(String titol) {
		this.titol = titol;
	}

	/**
	 * <p>
	 * Obt&eacute; el vector amb els valors
	 * </p>
	 * 
	 * @return Vector
	 */
	public Vector getVElements() {
		// Returns the field itself, so changes to it show in this dataset.
		return vElements;
	}

	/**
	 * <p>
	 * Estableix el vector amb els valors
	 * </p>
	 * 
	 * @param vElements
	 *            The vElements to set.
	 */
	public void setVElements(Vector vElements) {
		this.vElements = vElements;
	}
	
}
