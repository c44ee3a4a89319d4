/*
 * Screen of the "user_tools" route; onCreate only runs the base setup and inflates the
 * include_navigator layout, with no data of its own.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "user_tools" route.
 */
@SchemeName("user_tools")
public class UserToolActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
