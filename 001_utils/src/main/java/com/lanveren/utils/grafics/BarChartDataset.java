package com.lanveren.utils.grafics;

/**
 * <p>Classe que implementa el model de dades per a una gr&agrave;fic de barres</p>
 */
public class BarChartDataset extends Dataset{
	private String titolY;
	private String titolX;
    public BarChartDataset()
    {    	
    } 
    
    public BarChartDataset(String titol, String titolX, String titolY)
    {    	
    	this.titol=titol;
    	this.titolX=titolX;
    	this.titolY=titolY;
    } 
    
    /**
	 * <p>Afegeix una element al Vector de valors de l'objecte CategoryDataset</p>
	 */
    public void setElement(String clau,String tipus,Double valor)
    {
    	// Each element is a triple [clau, tipus, valor]. The getters read these positions, so the
    	// order must stay.
    	Object o[]=new Object[3];
    	o[0]=clau;
    	o[1]=tipus;
    	o[2]=valor;
    	vElements.add(o);
    }
    
    /**
	 * <p>Obt&eacute;  la clau corresponent al &iacute;ndex indicat</p>
	 */
    public String getClau(int i)
    {
    	// Index follows insertion order. Elements of another shape put in through setVElements
    	// fail the cast.
    	Object o[]=(Object [])vElements.get(i);	
    	return (String)o[0];
    }

    /**
	 * <p>Obt&eacute;  el tipus corresponent al &iacute;ndex indicat</p>
	 */
    public String getTipus(int i)
    {
	    Object o[]=(Object [])vElements.get(i);	
	    return (String)o[1];
    }
    
    /**
	 * <p>Obt&eacute;  el valor corresponent al &iacute;ndex indicat</p>
	 */
    public Double getValor(int i)
    {
	    Object o[]=(Object [])vElements.get(i);	
	    return (Double)o[2];
    }
    
    /**
	 * @return Returns the titolX.
	 */
	public String getTitolX() {
		return titolX;
	}
	/**
	 * @param titolX The titolX to set.
	 */
	public void setTitolX(String titolX) {
		this.titolX = titolX;
	}
	
	/**
	 * @return Returns the titolY.
	 */
	public String getTitolY() {
		return titolY;
	}
	/**
	 * @param titolY The titolY to set.
	 */
	public void setTitolY(String titolY) {
		this.titolY = titolY;
	}
}
