/*
 * Opens for its scheme route and shows only the navigator layout; it reads no extras and loads no
 * data.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "meetEdit" route.
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
