package com.lanveren.utils.encriptacio;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Classe que implementa una utilitat d'encriptaci&oacute; i desencriptaci&oacute;
 * </p>
 */
public class Encriptador {

	private Cipher cipher = null;
	/**
	 * Each instance generates its own random Blowfish key, so only the same instance can decrypt
	 * what it encrypted.
	 */
	SecretKeySpec skeySpec = null;

	/**
	 * If Blowfish or its padding is unavailable, the error is only printed and cipher stays null,
	 * so later calls throw NullPointerException.
	 */
	public Encriptador() {
		// Generem la clau adequada per a l'algoritme
		// Creation of a  blowfish key
		try {
			KeyGenerator kgen = KeyGenerator.getInstance("Blowfish");
			SecretKey skey = kgen.generateKey();
			byte[] raw = skey.getEncoded();
			skeySpec = new SecretKeySpec(raw, "Blowfish");
			// S'inicialitza el motor d'encriptació amb l'algoritme Blowfish
			// en mode CBC, amb un vector d'inicialització nou a cada encriptació
			cipher = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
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
			byte[] dades = cipher.doFinal(in.getBytes());
			// El vector d'inicialització va davant de les dades xifrades
			byte[] iv = cipher.getIV();
			// The output is the IV followed by the ciphertext. With Blowfish's 8-byte block, a
			// 5-byte input pads to 8, giving 8 + 8 = 16 bytes.
			encrypted = new byte[iv.length + dades.length];
			System.arraycopy(iv, 0, encrypted, 0, iv.length);
			System.arraycopy(dades, 0, encrypted, iv.length, dades.length);
		} catch (InvalidKeyException e) {
			System.out.println("InvalidKeyException:" + e.getMessage());
		} catch (IllegalBlockSizeException e) {
			System.out.println("IllegalBlockSizeException:" + e.getMessage());
		} catch (BadPaddingException e) {
			System.out.println("BadPaddingException:" + e.getMessage());
		}
		// Null when encryption fails.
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
			byte[] dades = in.getBytes(StandardCharsets.ISO_8859_1);
			// The block size equals the IV length (8 for Blowfish), so the first mida bytes are
			// taken as the IV that encriptar wrote. Input shorter than mida throws
			// IllegalArgumentException, which is caught and gives null.
			int mida = cipher.getBlockSize();
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(dades, 0, mida));
			// Only the bytes after the IV are ciphertext.
			decrypted = cipher.doFinal(dades, mida, dades.length - mida);
		} catch (InvalidKeyException e) {
			System.out.println("InvalidKeyException:" + e.getMessage());
		} catch (InvalidAlgorithmParameterException e) {
			System.out.println("InvalidAlgorithmParameterException:" + e.getMessage());
		} catch (IllegalArgumentException e) {
			System.out.println("IllegalArgumentException:" + e.getMessage());
		} catch (IllegalBlockSizeException e) {
			System.out.println("IllegalBlockSizeException:" + e.getMessage());
		} catch (BadPaddingException e) {
			System.out.println("BadPaddingException:" + e.getMessage());
		}
		return decrypted;
	}
}
