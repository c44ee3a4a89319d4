package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumVoiceHeadDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * The screen of the "columnAudioView" route: the voice lesson's head (buy bar while not bought,
 * arrows to the lessons before and after), the first three contents of its column and its comments.
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends MagBaseActivity {
	@Extra
	String contentId;
	@Extra
	String comment_id;
	SpecialColumVoiceHeadDataView head;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		head = new SpecialColumVoiceHeadDataView(this);
		head.setBuySucessCallback(new SpecialColumnTextHeadDataView.BuyRefreshCallback() {
			@Override
			public void onRefresh() {
				recreate();
			}
		});
		head.setOnchangeMusicListener(new SpecialColumVoiceHeadDataView.OnchangeMusicListener() {
			@Override
			public void onchangeMusicListener(String id) {
				// Another lesson opens in a new screen and this one closes, so only one voice
				// lesson screen stays open.
				UrlSchemeProxy.columnAudioView(getActivity()).contentId(id).go();
				finish();
			}
		});
		ColumnContentPage.host(this, head, contentId);
	}

	@Override
	protected void onDestroy() {
		// The head is released whenever this screen is destroyed, including by recreate after a
		// purchase.
		head.release();
		super.onDestroy();
	}
}
