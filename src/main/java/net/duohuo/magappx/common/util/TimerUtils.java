package net.duohuo.magappx.common.util;

/**
 * Formats a video's length in seconds as m:ss, or h:mm:ss from one hour on.
 */
public class TimerUtils {

    public static String getTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            // 3725 s gives "1:02:05"; under an hour, 65 s gives "01:05", with the minutes padded.
            return String.format("%d:%02d:%02d", h, m, s);
        }
        return String.format("%02d:%02d", m, s);
    }
}
