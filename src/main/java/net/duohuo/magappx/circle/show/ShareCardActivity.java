/*
 * Takes the share card's values as extras: topic background, head and title, rules, link,
 * description, tags, group icon, user id and badge pictures. onCreate only sets the
 * include_navigator layout and reads none of them.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "shareCard" route; setContentView fills the extras that it passes.
 */
@SchemeName("shareCard")
public class ShareCardActivity extends MagBaseActivity {
	@Extra
	String topicHeadBgUrl;
	@Extra
	String topicHeadUrl;
	@Extra
	String topicTitle;
	@Extra
	String activityRules;
	@Extra
	String linkUrl;
	@Extra
	String des;
	@Extra
	String topicTag;
	@Extra
	String userTag;
	@Extra
	String groupIconSrc;
	@Extra
	String userId;
	@Extra
	String certPicUrl;
	@Extra
	String medalPicUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
