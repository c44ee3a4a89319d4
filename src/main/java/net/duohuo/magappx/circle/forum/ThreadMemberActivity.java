package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "threadMember" route; setContentView fills the extras that it passes.
 */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {
	@Extra
	String circle_id;
	@Extra
	String fid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
