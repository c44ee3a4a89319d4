// Stands in for UMeng share's (com.umeng.socialize) platform list, which no registry serves: the
// platforms the app's share buttons name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
