package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "groupCateIndex" route.
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
