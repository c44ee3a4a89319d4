// Stand-in for UMeng push (com.umeng.message), a service that is not rebuilt: no push service is
// here, so enabling or disabling push reports failure to the caller's callback.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private final TagManager tagManager = new TagManager();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void enable(IUmengCallback callback) {
        callback.onFailure("-1", "没有推送服务");
    }

    public void disable(IUmengCallback callback) {
        callback.onFailure("-1", "没有推送服务");
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
