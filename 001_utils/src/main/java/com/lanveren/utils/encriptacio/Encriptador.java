package com.lanveren.utils.encriptacio;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Classe que implementa una utilitat d'encriptaci&oacute; i desencriptaci&oacute;
 * </p>
 */
public class Encriptador {

	private Cipher cipher = null;
	SecretKeySpec skeySpec = null;

	public Encriptador() {
		// Generem la clau adequada per a l'algoritme
		// Creation of a  blowfish key
		try {
			KeyGenerator kgen = KeyGenerator.getInstance("Blowfish");
			SecretKey skey = kgen.generateKey();
			byte[] raw = skey.getEncoded();
			skeySpec = new SecretKeySpec(raw, "Blowfish");
			// S'inicialitza el motor d'encriptació amb l'algoritme Blowfish
			cipher = Cipher.getInstance("Blowfish");
		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException:" + e.getMessage());
		} catch (NoSuchPaddingException e) {
			System.out.println("NoSuchPaddingException:" + e.getMessage());
		}
	}

	/**
	 * encriptar
	 *
	 * @param in String
	 * @return byte[]
	 */
	public byte[] encriptar(String in) {
		byte[] encrypted = null;
		try {
			// S'inicialitza el motor d'encriptaci&oacute;
			// amb l'algoritme Blowfish
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted = cipher.doFinal(in.getBytes());
		} catch (InvalidKeyException e) {
			System.out.println("InvalidKeyException:" + e.getMessage());
		} catch (IllegalBlockSizeException e) {
			System.out.println("IllegalBlockSizeException:" + e.getMessage());
		} catch (BadPaddingException e) {
			System.out.println("BadPaddingException:" + e.getMessage());
		}
		return encrypted;

	}

	/**
	 * desencriptar
	 *
	 * @param in String
	 * @return byte[]
	 */
	public byte[] desencriptar(String in) {
		byte[] decrypted = null;
		try {
			// S'inicialitza el motor de desencriptaci&oacute;
			// amb l'algoritme Blowfish
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			decrypted = cipher.doFinal(in.getBytes(StandardCharsets.ISO_8859_1));
		} catch (InvalidKeyException e) {
			System.out.println("InvalidKeyException:" + e.getMessage());
		} catch (IllegalBlockSizeException e) {
			System.out.println("IllegalBlockSizeException:" + e.getMessage());
		} catch (BadPaddingException e) {
			System.out.println("BadPaddingException:" + e.getMessage());
		}
		return decrypted;
	}
}
