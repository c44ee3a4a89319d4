package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;

/**
 * The screen of the "videoPlayer" route: the short-video list player, opened at contentId.
 */
@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
	AliyunListPlayerView mListPlayerView;
	@Extra
	String contentId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_play);
	}
}
