/*
 * Opens for the announcementEdit scheme route and only shows the include_navigator layout, with no
 * data or handlers.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "announcementEdit" route.
 */
@SchemeName("announcementEdit")
public class GroupAnnouncementEditActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
