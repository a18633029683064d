package com.lanveren.utils.grafics;

/**
 * <p>Classe que implementa el model de dades per a una gr&agrave;fic de tartes</p>
 */
public class PieChartDataset extends Dataset{
	
    public PieChartDataset()
    {
    	
    }
    
    public PieChartDataset(String titol)
    {
    	setTitol(titol);
    }
    /**
	 * <p>Afegeix una element al Vector de valors de l'objecte DefaultPieDataset</p>
	 */
    public void setElement(String clau,Double valor)
    {
    	// Each element is a pair [clau, valor], the order getClau and getValor read.
    	Object o[]=new Object[2];
    	o[0]=clau;
    	o[1]=valor;
    	vElements.add(o);
    }

    /**
	 * <p>Obt&eacute; la clau corresponent al &iacute;ndex indicat</p>
	 */
    public String getClau(int i)
    {
    	// Index follows insertion order, from 0 to size - 1.
    	Object o[]=(Object [])vElements.get(i);	
    	return (String)o[0];
    }

    /**
	 * <p>Obt&eacute; el valor corresponent al &iacute;ndex indicat</p>
	 */
    public Double getValor(int i)
    {
    	Object o[]=(Object [])vElements.get(i);	
    	return (Double)o[1];
    }

}
