package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "topiclist" route; setContentView fills the extras that it passes.
 */
@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity {
	/**
	 * isAllTopic and isMyTopic come in as strings, not booleans.
	 */
	@Extra
	String circleId;
	@Extra
	String userId;
	@Extra
	String isAllTopic;
	@Extra
	String isMyTopic;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
