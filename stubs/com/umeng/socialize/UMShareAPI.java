// Stand-in for UMeng's (com.umeng.socialize) sign-in with QQ and WeChat, a service that is not
// rebuilt: no platform is here, so every sign-in reports an error to the listener the caller passes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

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
        listener.onError(platform, 0, new Throwable("没有可用的" + platform + "登录服务"));
    }
}
