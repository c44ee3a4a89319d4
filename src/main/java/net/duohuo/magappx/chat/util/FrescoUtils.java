package net.duohuo.magappx.chat.util;

import android.content.Context;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Fresco helpers for pictures that the app carries itself.
 */
public class FrescoUtils {

    /** Shows a drawable of the app in a Fresco view. */
    public static void loadResPic(Context context, FrescoImageView view, int resId) {
        view.loadView("res://" + context.getPackageName() + "/" + resId, resId);
    }
}
