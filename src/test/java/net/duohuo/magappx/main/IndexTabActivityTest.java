/*
 * Robolectric tests of the home tab activity, each run against a scripted backend. One group
 * checks the startup path: the activity fetches the index config, builds one tab per configured
 * entry, stores the config in the shared SiteConfig so that a restart of the application has it
 * again, and passes a tab link's query values on to that tab's page. The others check what the
 * home screen shows on a fresh start, in order: the privacy dialog first, then the login hint for
 * guests, the home advert, the notification prompt and a copied command word. agreedAndLoggedIn
 * sets up the stored consent and user these later steps depend on. latestPopup reads the most
 * recent popup from the application shadow.
 */
package net.duohuo.magappx.main;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagApplication;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.view.PushPopupWindow;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.common.view.dialog.PrivacyDialog;
import net.duohuo.magappx.common.view.popup.AdvertPopupWindow;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.main.login.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

	@Test
	public void launcherStartsInTheAppAndShowsTheConfigOfTheBackend() throws Exception {
		// This test starts and resets the backend itself instead of using Screens.backend, so only
		// its own config answer is set.
		Backend backend = Backend.start();
		backend.reset();
		backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"make_friends_domain\":\"https://meet.example/\","
				+ "\"tabs\":[{\"name\":\"社区\",\"link\":\"circle\"},{\"name\":\"消息\",\"link\":\"message\"}]}}");
		// The application is kept so that its onCreate can be run a second time below, like a
		// fresh start.
		MagApplication app = (MagApplication) RuntimeEnvironment.getApplication();

		// the home route's "toUrl" link opens over the home screen
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class, new Intent().putExtra("toUrl", "https://app.example/x")).setup().get();
		// The toUrl extra must be forwarded as the "url" extra of the screen started on top of the
		// home screen.
		assertEquals("https://app.example/x", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
		LinearLayout bar = (LinearLayout) activity.findViewById(R.id.tab_bar);
		// The tab bar fills once the config answer arrives, so the main looper is drained in 10 ms
		// steps for up to about 5 seconds until it has children.
		for (int i = 0; i < 500 && bar.getChildCount() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}

		// Exactly one config request is expected: the activity fetches the config once per start.
		assertEquals(1, backend.requests("/mag/index/v2/index/config").size());
		// Two tabs in the answer give two children in the bar, in the same order as the list.
		assertEquals(2, bar.getChildCount());
		assertEquals("社区", ((TextView) bar.getChildAt(0)).getText().toString());
		assertEquals("消息", ((TextView) bar.getChildAt(1)).getText().toString());
		// make_friends_domain from the answer must be stored in the shared SiteConfig, not only
		// used for this screen.
		assertEquals("https://meet.example/", Ioc.get(SiteConfig.class).make_friends_domain);
		// the next start has the config before any screen loads it again
		app.onCreate();
		assertEquals("https://meet.example/", Ioc.get(SiteConfig.class).make_friends_domain);
		// Both tabs must survive the restart as well as the domain.
		assertEquals(2, Ioc.get(SiteConfig.class).tabs.size());
	}

	@Test
	public void aTabLinksExtrasReachItsPage() throws Exception {
		final Backend backend = Screens.backend();
		// The link query strings carry cat_id=3 for the first tab and circle_id=5 for the second,
		// and each value must reach its page's request.
		backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"资讯\",\"link\":\"infolist?cat_id=3\"},"
				+ "{\"name\":\"视频\",\"link\":\"circleVideo?circle_id=5\"}]}}");
		// Consent and a logged-in user are stored first so that no privacy dialog or login hint
		// gets in the way of the tabs.
		agreedAndLoggedIn();
		IndexTabActivity activity = Screens.start(IndexTabActivity.class, null);
		// The first tab opens on its own, so the info list request goes out with no click.
		Screens.waitFor(() -> backend.requests("/mag/info/v3/info/infoListByCatId").size() == 1);
		assertEquals("3", backend.requests("/mag/info/v3/info/infoListByCatId").get(0).params.get("cat_id"));
		// Clicking the second child of the bar switches to the video tab, which then makes its own
		// request.
		click(((LinearLayout) activity.findViewById(R.id.tab_bar)).getChildAt(1));
		Screens.waitFor(() -> backend.requests("/mag/circle/v2/show/contentVideo").size() == 1);
		assertEquals("5", backend.requests("/mag/circle/v2/show/contentVideo").get(0).params.get("circle_id"));
	}

	@Test
	public void theMineTabAsksAGuestToLogInAndShowsTheUsersCounts() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"我的\",\"link\":\"mine\"}]}}");
		backend.answer("/mag/user/v2/user/getUserInfo", "{\"success\":true,\"data\":{\"name\":\"amy\",\"fansCount\":12,\"followCount\":3,\"ucStatistics\":\"1\"}}");
		agreedAndLoggedIn();
		// The user id is cleared after the helper sets it, so the mine tab opens as a guest while
		// consent stays stored.
		Ioc.get(UserPreference.class).userId = 0;
		ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class).setup();
		final IndexTabActivity activity = controller.get();
		// The mine page is built after the config arrives, so the test waits until its signature
		// view exists.
		Screens.waitFor(() -> activity.findViewById(R.id.signature) != null);
		assertEquals("点击登录", ((TextView) activity.findViewById(R.id.name)).getText().toString());
		assertEquals("登录后查看更多", ((TextView) activity.findViewById(R.id.signature)).getText().toString());
		click(activity.findViewById(R.id.userlayout));
		// Clicking the user area as a guest must open the login screen.
		assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));

		// back from the login screen
		Ioc.get(UserPreference.class).userId = 7;
		// Pausing and resuming makes the activity read the now-nonzero user id and load the user
		// info.
		controller.pause().resume();
		Screens.waitFor(() -> "amy".equals(((TextView) activity.findViewById(R.id.name)).getText().toString()));
		// fansCount 12 and followCount 3 from the user info answer appear as "12" and "3".
		assertEquals("12", ((TextView) activity.findViewById(R.id.fans_count)).getText().toString());
		assertEquals("3", ((TextView) activity.findViewById(R.id.attention_count)).getText().toString());
		click(activity.findViewById(R.id.fans_layout));
		Intent fans = shadowOf(activity).getNextStartedActivity();
		assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
		// The fans screen must get the current user id, 7, as a string extra.
		assertEquals("7", fans.getStringExtra("user_id"));
	}

	/**
	 * Returns the most recent popup window the application has seen, which the tests below poll to
	 * find each prompt.
	 */
	PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void disagreeingWithThePrivacyPolicyLeavesTheApp() {
		// No consent is stored here, so the privacy dialog is the first thing shown on setup.
		Screens.backend();
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
		assertEquals("不同意并退出", dialog.cancelV.getText().toString());
		click(dialog.cancelV);
		// Declining must finish the activity and leave privacyAgreed false.
		assertTrue(activity.isFinishing());
		assertFalse(Ioc.get(AppPreference.class).privacyAgreed);
	}

	@Test
	public void afterConsentAGuestIsAskedToLogIn() throws Exception {
		Screens.backend();
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		// Confirming the dialog must save consent, which a new AppPreference read from the
		// activity then sees.
		click(((PrivacyDialog) ShadowDialog.getLatestDialog()).confirmV);
		assertTrue(new AppPreference(activity).privacyAgreed);
		// A guest who has just agreed is shown the login hint popup, whose open button leads to
		// the login screen.
		Screens.waitFor(() -> latestPopup() instanceof LoginHintPopupWindow);
		click(latestPopup().getContentView().findViewById(R.id.open));
		assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
	}

	/** A user who agreed before and is logged in. */
	static void agreedAndLoggedIn() {
		// Consent is committed so it is stored, not only set on the shared instance.
		AppPreference preference = Ioc.get(AppPreference.class);
		preference.privacyAgreed = true;
		preference.commit();
		// User id 7 stands for the logged-in user in these tests.
		Ioc.get(UserPreference.class).userId = 7;
	}

	@Test
	public void theFirstHomeAdvertShowsAndOpensItsLink() throws Exception {
		Backend backend = Screens.backend();
		// The answer holds one advert with one picture; its link is what the click must open.
		backend.answer("/mag/operative/v1/ad/listNotEndByPlace", "{\"success\":true,\"list\":[{\"link\":\"https://app.example/ad/1\",\"pics\":[{\"url\":\"https://app.example/ad1.jpg\"}]}]}");
		agreedAndLoggedIn();
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		Screens.waitFor(() -> latestPopup() instanceof AdvertPopupWindow);
		// Adverts for the home popup are requested with place "index_pop".
		assertEquals("index_pop", backend.requests("/mag/operative/v1/ad/listNotEndByPlace").get(0).params.get("place"));
		click(latestPopup().getContentView().findViewById(R.id.img_ad));
		assertEquals("https://app.example/ad/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
	}

	@Test
	public void notificationsThatAreOffArePrompted() throws Exception {
		Screens.backend();
		agreedAndLoggedIn();
		// The notification manager shadow reports notifications as off, which makes the home
		// screen show the push prompt.
		shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		Screens.waitFor(() -> latestPopup() instanceof PushPopupWindow);
		PopupWindow push = latestPopup();
		click(push.getContentView().findViewById(R.id.open));
		// Tapping open must dismiss the prompt before the settings screen comes up.
		assertFalse(push.isShowing());
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The settings intent opens this app's details page, built from "package:" and the package
		// name.
		assertEquals("package:" + activity.getPackageName(), settings.getDataString());
	}

	@Test
	public void aCopiedCommandWordOpensItsContent() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/operative/v1/CodeWord/discernCodeWord", "{\"success\":true,\"data\":{\"title\":\"春游活动\",\"link\":\"https://app.example/w\"}}");
		agreedAndLoggedIn();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard holds a command word before the activity starts, so the home screen reads
		// it on setup.
		clipboard.setPrimaryClip(ClipData.newPlainText(null, "#春游口令#"));
		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		Screens.waitFor(() -> latestPopup() instanceof WordOfCommandPopwindow);
		// The clipboard text is sent unchanged as the "content" parameter to be recognised.
		assertEquals("#春游口令#", backend.requests("/mag/operative/v1/CodeWord/discernCodeWord").get(0).params.get("content"));
		// Once read, the clipboard is overwritten with empty text, so the same word does not
		// trigger the popup again.
		assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		click(latestPopup().getContentView().findViewById(R.id.look));
		// The look button must open the link from the recognition answer.
		assertEquals("https://app.example/w", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
	}
}
