package com.lanveren.utils.fileUpload;

/**
 * <p>
 * Classe que implementa una excepci&oacute; de c&agrave;rrega dels
 * fitxers
 * </p>
 * 
 */
public class FileUploadException extends Exception {
	/**
	 * Default Constructor
	 */
	public FileUploadException() {
		// Checked exception: callers must catch or declare it.
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param msg
	 */
	public FileUploadException(String msg) {
		super(msg);
	}
}
