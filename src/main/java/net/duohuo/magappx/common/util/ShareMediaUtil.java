package net.duohuo.magappx.common.util;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Which share targets are the share SDK's platforms (the ones a share task counts).
 */
public class ShareMediaUtil {

    public static boolean isUmengMedia(SHARE_MEDIA media) {
        // Every other platform, and null, gives false.
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.QQ
                || media == SHARE_MEDIA.QZONE || media == SHARE_MEDIA.SINA;
    }
}
