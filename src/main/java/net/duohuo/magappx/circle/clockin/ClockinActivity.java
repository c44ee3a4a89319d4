package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "punchCardList" route; setContentView fills the extras that it passes.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String taskId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
