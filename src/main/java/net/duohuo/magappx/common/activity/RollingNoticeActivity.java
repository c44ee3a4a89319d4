package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "rollingNotice" route; setContentView fills the extras that it passes.
 */
@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity {
	/**
	 * Filled from the link's extras by the injection inside setContentView, so it stays null
	 * before that call.
	 */
	@Extra
	String catId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
