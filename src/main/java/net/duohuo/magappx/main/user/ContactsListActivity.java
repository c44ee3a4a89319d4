package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "contactsList" route; setContentView fills the extras that it passes.
 */
@SchemeName("contactsList")
public class ContactsListActivity extends MagBaseActivity {
	/**
	 * Filled from the route's extra of the same name; this class itself never reads it.
	 */
	@Extra
	String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.include_navigator);
	}
}
