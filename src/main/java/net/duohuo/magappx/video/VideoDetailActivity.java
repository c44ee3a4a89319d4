package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "videoContent" route; setContentView fills the extras that it passes.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
	@Extra
	String contentId;
	@Extra
	String videoPath;
	@Extra
	String pic;
	@Extra
	String comment_id;
	@Extra
	String jumpToComment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
