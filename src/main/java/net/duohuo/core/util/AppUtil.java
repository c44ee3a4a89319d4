package net.duohuo.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /** Whether the app with this package name is installed (and so could be uninstalled). */
    public static boolean uninstallSoftware(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra info; only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
