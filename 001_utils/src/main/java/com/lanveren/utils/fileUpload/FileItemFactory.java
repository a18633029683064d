package com.lanveren.utils.fileUpload;

/**
 * <p>
 * Interf&iacute;cie que defineix una factoria de components {@link FileItem}
 * </p>
 * 
 */
public interface FileItemFactory {

	/**
	 * <p>
	 * Crear un component {@link FileItem}
	 * </p>
	 * 
	 * @param paramName
	 * @param contentType
	 * @param isFormField
	 * @param fileName
	 * @return FileItem
	 */
	FileItem createItem(String paramName, String contentType,
			boolean isFormField, String fileName);

}
