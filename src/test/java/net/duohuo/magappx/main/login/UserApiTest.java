/*
 * Exercises UserApi's login state without any login screen. login() passes a parsed success Result
 * for user 7 straight to loginSuccess, and restart() reruns the application's onCreate as a new
 * process would. afterLogin either runs the callback at once, or opens LoginActivity and runs it
 * after a loginSuccess event. The second test checks that the stored user and the chat sign-in
 * come back after a restart, and that logout clears both for the next restart.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.MagApplication;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {
	Activity activity;
	/**
	 * Counts callback runs, so each test can tell whether afterLogin ran its action at once,
	 * later, or not at all.
	 */
	int logins;
	UserApi.LoginCallBack callBack = new UserApi.LoginCallBack() {
		@Override
		public void onLogin() {
			logins++;
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	void login() {
		new UserApi(activity).loginSuccess(Result.parse("{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"tom\",\"head\":\"https://app.example/h.png\",\"token\":\"t7\"}}"));
	}

	void restart() {
		((MagApplication) RuntimeEnvironment.getApplication()).onCreate();
	}

	@Test
	public void loggedOutUserGoesToLoginAndTheActionRunsAfterIt() {
		assertFalse(UserApi.checkLogin());
		UserApi.afterLogin(activity, callBack);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("net.duohuo.magappx.main.login.LoginActivity", intent.getComponent().getClassName());
		assertEquals(0, logins);

		login();
		// Storing the login is not enough on its own: the pending callback runs only after
		// loginSuccess is fired and the main looper is idled.
		Ioc.get(EventBus.class).fireEvent("loginSuccess");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logins);
	}

	@Test
	public void loginSurvivesARestartUntilLogoutAndSignsInToChat() {
		login();
		assertTrue(MagappChatCore.getInstance().isLogin());
		// Signing chat out alone simulates a fresh process, so it is restart() that must sign chat
		// back in from the stored login.
		MagappChatCore.getInstance().logout(); // a new process starts signed out
		restart();
		assertTrue(UserApi.checkLogin());
		assertTrue(MagappChatCore.getInstance().isLogin());
		UserPreference preference = Ioc.get(UserPreference.class);
		assertEquals(7, preference.getUserId());
		assertEquals("tom", preference.getName());
		UserApi.afterLogin(activity, callBack);
		assertEquals(1, logins);
		// When already logged in, the callback runs immediately (count 1) and no login screen is
		// started.
		assertNull(shadowOf(activity).getNextStartedActivity());

		new UserApi(activity).logout();
		assertFalse(MagappChatCore.getInstance().isLogin());
		// After logout, a restart must find neither an app login nor a chat sign-in.
		restart();
		assertFalse(UserApi.checkLogin());
		assertFalse(MagappChatCore.getInstance().isLogin());
	}
}
