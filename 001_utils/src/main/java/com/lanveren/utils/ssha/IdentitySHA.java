package com.lanveren.utils.ssha;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * <p>
 * Classe que genera el resum SHA amb llavor ({SSHA}) d'una contrasenya LDAP
 * </p>
 */
public class IdentitySHA {

  /**
   * @return "{SSHA}" + Base64(SHA-1(password + salt) + salt)
   */
  public String createDigest(byte[] salt, String password) throws NoSuchAlgorithmException {
    MessageDigest sha = MessageDigest.getInstance("SHA-1");
    // The password goes in before the salt; swapping the order gives a different digest.
    sha.update(password.getBytes(StandardCharsets.UTF_8));
    sha.update(salt);
    byte[] resum = sha.digest();
    // SHA-1 gives 20 bytes, so a 6-byte salt makes 26. Appending the salt lets a verifier split it
    // off and recompute the hash.
    byte[] res = new byte[resum.length + salt.length];
    System.arraycopy(resum, 0, res, 0, resum.length);
    System.arraycopy(salt, 0, res, resum.length, salt.length);
    return "{SSHA}" + Base64.getEncoder().encodeToString(res);
  }
}
