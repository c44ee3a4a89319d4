package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * The screen of the "columnVideoView" route: the video lesson's title header, the first three
 * contents of its column and its comments.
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
		setContentView(R.layout.list_activity);
		// The title header takes the lesson data. Unlike the text and voice screens, it has no buy
		// callback.
		ColumnContentPage.host(this, new ColumnVideoTitleDataView(this), contentId);
	}
}
