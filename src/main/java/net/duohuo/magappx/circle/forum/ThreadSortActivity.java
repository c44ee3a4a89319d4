package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "threadSort" route; setContentView fills the extras that it passes.
 */
@SchemeName("threadSort")
public class ThreadSortActivity extends MagBaseActivity {
	@Extra
	String fid;
	@Extra
	String circleId;
	@Extra
	String jumpTo;
	@Extra
	String predata;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android throws if super.onCreate is not called.
		setContentView(R.layout.include_navigator);
	}
}
