package com.lanveren.utils.fileUpload;

/**
 * <p>
 * Interf&iacute;cie d'un component creat per una {@link FileItemFactory}
 * </p>
 * 
 */
public interface FileItem {

}
