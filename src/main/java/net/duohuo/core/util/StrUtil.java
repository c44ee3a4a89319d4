/*
 * Small string helpers: an MD5 hex digest, joining, camelCase to snake_case, and HTML to Spanned
 * that tolerates null.
 */
package net.duohuo.core.util;

import android.text.Html;
import android.text.Spanned;

import java.security.MessageDigest;

public class StrUtil {

    /** The lowercase hex MD5 of the UTF-8 bytes of str. */
    public static String md5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(str).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed as "ff", so
                // each byte gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String join(Object[] items, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // Separators go only between items. An empty array gives "" and a null item prints
            // "null".
            sb.append(items[i]);
        }
        return sb.toString();
    }

    /** "punchCardCircleId" becomes "punch_card_circle_id"; a name without capitals stays as it is. */
    public static String camel2Underline(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            // A leading capital also gets an underscore: "Name" becomes "_name", and "URL" becomes
            // "_u_r_l".
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static Spanned htmlToSpan(String html, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        // A null html renders as an empty Spanned.
        return Html.fromHtml(html == null ? "" : html, imageGetter, tagHandler);
    }
}
