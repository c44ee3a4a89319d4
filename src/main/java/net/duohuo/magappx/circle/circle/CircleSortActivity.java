package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "grouplist" route; setContentView fills the extras that it passes.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
	@Extra
	String type;
	@Extra
	String cateId;
	@Extra
	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
