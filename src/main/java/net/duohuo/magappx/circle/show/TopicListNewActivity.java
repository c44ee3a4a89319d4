package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "topiclistnew" route; setContentView fills the extras that it passes.
 */
@SchemeName("topiclistnew")
public class TopicListNewActivity extends MagBaseActivity {
	/**
	 * Filled from the "type" extra; null when the caller leaves it out.
	 */
	@Extra
	String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws if super.onCreate is skipped, so it runs before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
