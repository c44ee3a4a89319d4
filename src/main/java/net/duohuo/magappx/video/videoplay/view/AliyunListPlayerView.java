package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;

/**
 * The short-video list player of the video player screen; it holds Aliyun's player view, which
 * here is the stand-in in stubs/ that plays nothing.
 */
public class AliyunListPlayerView extends FrameLayout {

	public AliyunListPlayerView(Context context) {
		this(context, null);
	}

	public AliyunListPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xff000000);
		addView(new AliyunVideoView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
