package net.duohuo.magappx.common.util;

import android.content.Context;

import net.duohuo.magappx.common.activity.TextSizeShowActivity;

/**
 * Small values the app keeps between runs, such as the reading font size picked in the font
 * setting screen.
 */
public class CacheUtils {
    /**
     * The key used by TextSizeShowActivity, so this reads the size that screen stored.
     */
    public static final String fontCurrentIndex = TextSizeShowActivity.FONT_CURRENT_INDEX;

    public static int getInt(Context context, String key, int def) {
        // Reads the preferences file of TextSizeShowActivity, not a file of its own.
        return context.getSharedPreferences(TextSizeShowActivity.PREFS, Context.MODE_PRIVATE).getInt(key, def);
    }
}
