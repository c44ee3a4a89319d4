// Stand-in for Aliyun's video player view (com.aliyun.player), a player that is not rebuilt: an
// empty view that plays nothing; it keeps the path that start() was asked to play.
package com.aliyun.player.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AliyunVideoView extends FrameLayout {

    private String path;
    /** The path that start() was asked to play; null before. */
    public String playing;

    public AliyunVideoView(Context context) {
        super(context);
    }

    public AliyunVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        this.path = path;
    }

    public void start() {
        playing = path;
    }
}
