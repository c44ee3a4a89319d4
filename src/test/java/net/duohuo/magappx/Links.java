package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen the way the app does: its link through UrlScheme.toUrl, then the started screen. */
public class Links {

	/**
	 * Prefix of app links, so app + "nearby" is a full link.
	 */
	public static final String app = UrlScheme.appcode + "://";

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(String link) throws Exception {
		// A bare Activity serves as the origin, so the intent it starts can be read from its
		// shadow.
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		UrlScheme.toUrl(from, link);
		Intent it = shadowOf(from).getNextStartedActivity();
		assertNotNull(link, it);
		// The cast is unchecked. A wrong T only fails where the caller assigns the result.
		return (T) Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it).setup().get();
	}

	/** What the activity started next; fails when it started nothing. */
	public static Intent next(Activity activity) {
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertNotNull(it);
		return it;
	}
}
