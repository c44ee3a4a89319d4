package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "meetLike" route; setContentView fills the extras that it passes.
 */
@SchemeName("meetLike")
public class MeetLikeActivity extends MagBaseActivity {
	@Extra
	String tabType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the navigator layout is set; no request is made with tabType here.
		setContentView(R.layout.include_navigator);
	}
}
