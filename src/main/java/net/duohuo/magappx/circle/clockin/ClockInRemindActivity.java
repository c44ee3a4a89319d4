package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "clockInRemind" route; setContentView fills the extras that it passes.
 */
@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String remindtime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android throws if super.onCreate is not called.
		setContentView(R.layout.include_navigator);
	}
}
