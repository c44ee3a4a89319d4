package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "columnVideoView" route; setContentView fills the extras that it passes.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
	@Extra
	String contentId;
	@Extra
	String comment_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
