/*
 * Computes a request signature by hashing the uid followed directly by the package name, with no
 * separator between them.
 */
package com.obbedex.services.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtil {
    /**
     * The MD5 of uid and package name, in lower-case hex.
     */
    public static String generateSign(String uid, String packageName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((uid + packageName).getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each of the 16 bytes gives two digits and the sign
                // is 32 characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
