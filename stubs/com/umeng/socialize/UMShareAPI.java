// Stand-in for UMeng's (com.umeng.socialize) sign-in with QQ and WeChat, a service that is not
// rebuilt: every sign-in completes for an account of the stand-in's own, one per install and
// platform, made once and kept in SharedPreferences, so the caller's code after an authorisation runs.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        SharedPreferences prefs = activity.getSharedPreferences("umeng_oauth", Context.MODE_PRIVATE);
        String openid = kept(prefs, platform + "_openid");
        Map<String, String> data = new HashMap<>();
        data.put("uid", openid);
        data.put("openid", openid);
        data.put("access_token", kept(prefs, platform + "_access_token"));
        // Completes inside the call, with no platform app or network; the real sign-in answers
        // later.
        listener.onComplete(platform, 0, data);
    }

    private static synchronized String kept(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, value).commit();
        }
        return value;
    }
}
