package net.duohuo.magappx.chat.util;

/**
 * Tells a second tap that comes too soon after the first.
 */
public class OnClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // One timestamp shared by all buttons, and the first tap is never fast. For example, with
        // taps at 1000 and 1300 ms, the second is fast.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
