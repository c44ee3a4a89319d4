package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "NotifyActivity" route; setContentView fills the extras that it passes.
 */
@SchemeName("NotifyActivity")
public class NotifyActivity extends MagBaseActivity {
	/**
	 * Filled by injection from the route extras of the same names.
	 */
	@Extra
	String title;
	@Extra
	String code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the include_navigator layout is set, the same one the other bare route screens use.
		setContentView(R.layout.include_navigator);
	}
}
