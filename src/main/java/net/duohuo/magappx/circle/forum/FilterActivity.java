package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "filter_activity" route; setContentView fills the extras that it passes.
 */
@SchemeName("filter_activity")
public class FilterActivity extends MagBaseActivity {
	@Extra
	String fid;
	@Extra
	String sortid;
	@Extra
	String firstJsonStr;
	@Extra
	String secondJsonStr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android throws if super.onCreate is not called.
		setContentView(R.layout.include_navigator);
	}
}
