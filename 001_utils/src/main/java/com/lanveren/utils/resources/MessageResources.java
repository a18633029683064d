package com.lanveren.utils.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <p>
 * Classe que llegeix els missatges d'un fitxer de propietats del classpath
 * </p>
 */
public class MessageResources {

	private ResourceBundle bundle = null;

	/**
	 * Built only through getMessageResources.
	 */
	private MessageResources(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	/**
	 * @param fitxer
	 *            nom del fitxer de propietats, sense l'extensi&oacute;
	 */
	public static MessageResources getMessageResources(String fitxer) {
		// Uses the default locale; a missing properties file throws MissingResourceException here
		// instead of returning null.
		return new MessageResources(ResourceBundle.getBundle(fitxer));
	}

	/**
	 * @return el valor de la clau, o null si no hi &eacute;s
	 */
	public String getMessage(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}
