package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "rankList" route; setContentView fills the extras that it passes.
 */
@SchemeName("rankList")
public class RankListActivtiy extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String pushCardNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android throws if super.onCreate is not called.
		setContentView(R.layout.include_navigator);
	}
}
