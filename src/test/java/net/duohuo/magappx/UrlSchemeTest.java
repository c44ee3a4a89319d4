/*
 * Drives UrlScheme.toUrl and toLink from a bare Robolectric activity and checks where each link
 * lands. The intent a link starts is caught from that activity's shadow, and the target screen is
 * then built with it so its fields, fragment arguments or loaded URL can be read. App links pass
 * their query on as string values, web addresses reach BaseWebActivity, and unknown, empty or null
 * links start nothing.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Links opened through UrlScheme reach the screen of their route with the link's values. */
@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {
	/**
	 * Every link is started from this one activity, so its shadow's started-intent queue holds
	 * whatever the latest open produced.
	 */
	Activity from = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Returns the intent the link started, or null when toUrl started nothing;
	 * getNextStartedActivity pops the queue, so each call sees only its own link's intent.
	 */
	Intent open(String url) {
		UrlScheme.toUrl(from, url);
		return shadowOf(from).getNextStartedActivity();
	}

	/**
	 * getDeclaredField looks only at the screen's own class, not its superclasses, so the named
	 * field must be declared there.
	 */
	static Object field(Object screen, String name) throws Exception {
		Field field = screen.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(screen);
	}

	@Test
	public void appLinkOpensItsScreenWithTheQueryAsExtras() throws Exception {
		// Query values arrive as strings: circle_id=7 is read back as "7" from the circleId field,
		// and userId=3 as "3".
		Intent it = open(UrlScheme.appcode + "://allCoupon?circle_id=7&userId=3");
		AllCouponActivity screen = Robolectric.buildActivity(AllCouponActivity.class, it).setup().get();
		assertEquals("7", field(screen, "circleId"));
		assertEquals("3", field(screen, "userId"));
		// "nearby" is in both tables: a link opens the activity
		assertEquals(NearByActivity.class.getName(), open(UrlScheme.appcode + "://nearby").getComponent().getClassName());
	}

	@Test
	public void keyOfTheFragmentTableShowsItsFragment() {
		Intent it = open(UrlScheme.appcode + "://groupTree?type=1");
		FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, it).setup().get();
		// A fragment route goes through FragmentHostActivity, which places the fragment in
		// fragment_host_content with the link's query as string arguments, so type=1 becomes the
		// argument "1".
		Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.fragment_host_content);
		assertTrue(fragment instanceof CircleFragmentTree);
		assertEquals("1", fragment.getArguments().getString("type"));
	}

	@Test
	public void webLinkOpensTheWebScreen() {
		String url = "https://portal.example/mag/user/v1/user/about";
		BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, open(url)).setup().get();
		assertEquals(url, shadowOf(web.getWebView()).getLastLoadedUrl());
		// a path of the site given by a server answer
		UrlScheme.toLink(from, "/mag/user/v1/user/level");
		// A bare site path is resolved through API.fixUrl before it reaches the web screen as the
		// url extra.
		assertEquals(API.fixUrl("/mag/user/v1/user/level"), shadowOf(from).getNextStartedActivity().getStringExtra("url"));
		// an app link in a page opens its screen
		web.getWebView().getWebViewClient().shouldOverrideUrlLoading(web.getWebView(), UrlScheme.appcode + "://nearby");
		assertEquals(NearByActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unknownLinksOpenNothing() {
		// Each of these must leave the started-activity queue empty, which makes open return null.
		assertNull(open(UrlScheme.appcode + "://noSuchRoute?id=1"));
		assertNull(open("tel:10086"));
		assertNull(open(""));
		assertNull(open(null));
	}
}
