/*
 * Opens the topicsearch route with only the include_navigator layout as its content.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "topicsearch" route.
 */
@SchemeName("topicsearch")
public class AllTopicSearchActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
