package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "photoActivity" route; setContentView fills the extras that it passes.
 */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
	@Extra
	String title;
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
