package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "animateList" route; setContentView fills the extras that it passes.
 */
@SchemeName("animateList")
public class AnimateListActivity extends MagBaseActivity {
	/**
	 * topicId is filled from the route's extras and is not read in this class.
	 */
	@Extra
	String topicId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
