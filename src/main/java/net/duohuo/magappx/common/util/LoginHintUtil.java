package net.duohuo.magappx.common.util;

import android.app.Activity;

import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;

/**
 * Asks a logged-out user to log in with the login hint popup, once the activity's window is up;
 * the screen behind stays usable.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        // Posted to the decor view so the popup is shown only once the window is attached; earlier
        // it has no window token.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The activity may have finished before the post runs.
                if (!activity.isFinishing()) {
                    new LoginHintPopupWindow(activity).show(activity);
                }
            }
        });
    }
}
