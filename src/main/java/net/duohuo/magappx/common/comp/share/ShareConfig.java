/*
 * Holds the Share a popup will send, and works out once which of three platforms have keys in the
 * string resources.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.magapp.R;

/**
 * What a post share popup shares, and which platforms the app has keys for.
 */
public class ShareConfig {

    private Share share;
    private final boolean hasWxConfig;
    private final boolean hasQQConfig;
    private final boolean hasSinaConfig;

    /**
     * The keys are read once here, so the three flags stay fixed for this object's life.
     */
    public ShareConfig(Context context, Share share) {
        this.share = share;
        hasWxConfig = configured(context, R.string.wx_appid, R.string.wx_secret);
        hasQQConfig = configured(context, R.string.qq_appid, R.string.qq_secret);
        hasSinaConfig = configured(context, R.string.sina_appid, R.string.sina_secret);
    }

    /**
     * Both the app id and the secret string must be non-empty for the platform to count as
     * configured.
     */
    private static boolean configured(Context context, int appId, int secret) {
        return !TextUtils.isEmpty(context.getString(appId)) && !TextUtils.isEmpty(context.getString(secret));
    }

    public Share getShare() {
        return share;
    }

    public boolean isHasWxConfig() {
        return hasWxConfig;
    }

    public boolean isHasQQConfig() {
        return hasQQConfig;
    }

    public boolean isHasSinaConfig() {
        return hasSinaConfig;
    }
}
