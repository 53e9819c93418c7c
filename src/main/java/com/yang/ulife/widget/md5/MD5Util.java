/*
 * Turns a string into its MD5 digest as 32 lower-case hex characters.
 */
package com.yang.ulife.widget.md5;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of s.
     */
    public static String md5Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so a byte of -1 prints as ff; %02x
                // pads 0x0a to 0a, keeping every byte two characters wide.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
