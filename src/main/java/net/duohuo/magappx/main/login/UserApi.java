package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.API;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The login state of the app (kept in UserPreference) and the login calls of the screens.
 */
public class UserApi {
	Activity activity;

	public UserApi(Activity activity) {
		this.activity = activity;
	}

	/** Hears the end of a login: onLogin once the user is logged in. */
	public static abstract class LoginCallBack {
		public abstract void onLogin();

		public void onLoginFail() {
		}
	}

	public static boolean checkLogin() {
		// Any id above 0 counts as logged in; logout sets it to 0.
		return Ioc.get(UserPreference.class).getUserId() > 0;
	}

	/**
	 * Runs callBack.onLogin at once for a logged-in user; otherwise opens the login screen (route
	 * "login") and runs it when a login screen fires "loginSuccess".
	 */
	public static void afterLogin(Activity activity, final LoginCallBack callBack) {
		if (checkLogin()) {
			callBack.onLogin();
			return;
		}
		final EventBus bus = Ioc.get(EventBus.class);
		// Earlier events are dropped so a stale "loginSuccess" cannot run the callback before this
		// login.
		bus.clearEvents("loginSuccess");
		bus.registerListener("loginSuccess", "afterLogin", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				// The listener removes itself, so callBack runs once for each login.
				bus.unregisterListener("loginSuccess", "afterLogin");
				callBack.onLogin();
				return super.doInUI(event);
			}
		});
		Intent intent = new Intent();
		// Started by class name and without a result; if the user leaves without logging in,
		// callBack is not run.
		intent.setClassName(activity, "net.duohuo.magappx.main.login.LoginActivity");
		activity.startActivity(intent);
	}

	/** Keeps the user of a successful login answer ({"data": {"user_id", "name", "head", "is_manage", "token"}}) and signs it in to chat. */
	public void loginSuccess(Result result) {
		JSONObject data = result.getData();
		// an answer without user data keeps the user that is already stored
		if (data == null || !data.containsKey("user_id")) {
			return;
		}
		UserPreference preference = Ioc.get(UserPreference.class);
		// A null user_id gives 0, which checkLogin reads as logged out.
		preference.userId = data.getIntValue("user_id");
		preference.name = data.getString("name");
		preference.head = data.getString("head");
		preference.isManage = data.getBooleanValue("is_manage");
		preference.commit();
		// Chat sign-in comes after commit, so it uses the newly stored user id.
		chatLogin(data.getString("token"));
	}

	/**
	 * Signs the logged-in user in to chat as MagappChatAccount.user_prefix + user id with the chat
	 * token of the login answer ("token" in its data), kept for later starts; a null token signs in
	 * with the kept one (the start, for a user kept from an earlier run).
	 */
	public static void chatLogin(String token) {
		UserPreference preference = Ioc.get(UserPreference.class);
		// Only a new token replaces the kept one.
		if (token != null) {
			preference.token = token;
			preference.commit();
		}
		MagappChatCore.getInstance().getLoginService().login(MagappChatAccount.user_prefix + preference.userId, preference.token, new LoginStateCallback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(int code, String message) {
				Log.w("UserApi", "chat login: " + message);
			}
		});
	}

	public void logout() {
		UserPreference preference = Ioc.get(UserPreference.class);
		preference.userId = 0;
		preference.name = null;
		preference.head = null;
		// The password, kept by logins that know it, is cleared as well.
		preference.pswd = null;
		preference.isManage = false;
		preference.token = null;
		preference.commit();
		MagappChatCore.getInstance().logout();
	}

	/** Logs in with a phone and its SMS code (security_code: the picture captcha, when asked for). */
	public void loginByPhone(String phone, String code, String securityCode, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.phone_login);
		net.param("phone", phone);
		net.param("code", code);
		net.param("security_code", securityCode);
		// Null, because a phone login has no password to keep.
		login(net, null, callBack);
	}

	/** Logs in with name and password and binds the phone that the code was sent to. */
	public void loginAndBindPhone(String name, String pswd, String phone, String code, String securityCode, LoginCallBack callBack) {
		Net net = Net.url(API.User.login);
		net.param("account", name);
		net.param("password", pswd);
		net.param("phone", phone);
		net.param("code", code);
		net.param("security_code", securityCode);
		// The password is passed so it is kept after a successful login.
		login(net, pswd, callBack);
	}

	/** Registers with the form's params; the new user is logged in with the chosen password. */
	public void register(Map<String, Object> params, String accountType, LoginCallBack callBack) {
		Net net = Net.url(API.User.register);
		for (Map.Entry<String, Object> e : params.entrySet()) {
			// Null values are left out, not sent as text.
			if (e.getValue() != null) {
				net.param(e.getKey(), e.getValue().toString());
			}
		}
		login(net, params.get("password") == null ? null : params.get("password").toString(), callBack);
	}

	private void login(Net net, final String pswd, final LoginCallBack callBack) {
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A success with no data counts as a failure: the message shows and onLoginFail
				// runs.
				if (result.success() && result.getData() != null) {
					loginSuccess(result);
					if (pswd != null) {
						UserPreference preference = Ioc.get(UserPreference.class);
						// Stored only after loginSuccess has committed the user.
						preference.pswd = pswd;
						preference.commit();
					}
					callBack.onLogin();
				} else {
					Ioc.get(IDialog.class).showToastShort(activity, result.msg());
					callBack.onLoginFail();
				}
			}

			@Override
			public void onError() {
				// A network error shows no message and only runs onLoginFail.
				callBack.onLoginFail();
			}
		});
	}

	public void bindQQ(String openid, String accessToken, Task task) {
		bind(API.User.bindQQ, openid, accessToken, task);
	}

	public void bindWx(String openid, String accessToken, Task task) {
		bind(API.User.bindWx, openid, accessToken, task);
	}

	private void bind(String url, String openid, String accessToken, Task task) {
		Net net = Net.url(url);
		net.param("openid", openid);
		net.param("access_token", accessToken);
		net.post(task);
	}
}
