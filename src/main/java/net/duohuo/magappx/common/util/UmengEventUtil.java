package net.duohuo.magappx.common.util;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.core.util.LogUtil;

/**
 * Counts an advert's show (exposure) or click under the statistics event the server named; no
 * statistics service is here, so the event is logged.
 */
public class UmengEventUtil {

    public static void uploadEvent(boolean exposure, Context context, String event) {
        // Adverts without an event name are not counted.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        // Written under the log tag "umeng".
        LogUtil.i("umeng", (exposure ? "exposure " : "click ") + event);
    }
}
