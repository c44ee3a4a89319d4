package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * The screen of the "columnArticleView" route: the text lesson's head (buy bar while not bought),
 * the first three contents of its column and its comments.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends MagBaseActivity {
	@Extra
	String contentId;
	@Extra
	String comment_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		SpecialColumnTextHeadDataView head = new SpecialColumnTextHeadDataView(this);
		head.setBuyRefreshCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
			@Override
			public void onRefresh() {
				// After a purchase the whole screen is rebuilt, so the lesson, contents and
				// comments load again in their bought state.
				recreate();
			}
		});
		ColumnContentPage.host(this, head, contentId);
	}
}
