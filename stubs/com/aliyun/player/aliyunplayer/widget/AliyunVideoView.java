// Stand-in for Aliyun's video player view (com.aliyun.player), a player that is not rebuilt: an
// empty view that plays nothing.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVideoView extends FrameLayout {

    public AliyunVideoView(Context context) {
        super(context);
    }

    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
