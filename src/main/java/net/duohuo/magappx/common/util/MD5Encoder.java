package net.duohuo.magappx.common.util;

import java.security.MessageDigest;

/**
 * The MD5 of a text (UTF-8) as 32 lower-case hex digits, used for cache file names.
 */
public class MD5Encoder {

    public static String encode(String string) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // The mask keeps negative bytes positive and %02x keeps leading zeros, so the result
            // is always 32 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
