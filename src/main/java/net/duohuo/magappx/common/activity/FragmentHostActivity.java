package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the fragment of a link whose key only UrlSchemeProxy's fragment table holds (see
 * UrlScheme.toUrl); the link's extras are the fragment's arguments.
 */
public class FragmentHostActivity extends MagBaseActivity {
	/** The extra that names the fragment's class. */
	public static final String FRAGMENT = "fragment_host_class";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_host_activity);
		// Only on a fresh start: after a restore the fragment manager brings the fragment back
		// itself, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			// The whole extras bundle, FRAGMENT included, becomes the fragment's arguments.
			Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_host_content, fragment).commit();
		}
	}
}
