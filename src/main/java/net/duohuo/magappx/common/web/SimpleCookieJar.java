/*
 * Keeps OkHttp cookies in the private "cookies" SharedPreferences file, one string entry per
 * cookie, so they survive a restart. saveFromResponse stores each cookie under a domain|path|name
 * key, so a cookie with the same three parts replaces the older one. loadForRequest parses every
 * entry back, drops the expired or unreadable ones and returns those that match the URL. All three
 * methods synchronize on the jar.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's cookie jar (Ioc hands it out as okhttp3.CookieJar): keeps the server's cookies, the
 * login session among them, on the device so they outlive a restart.
 */
public class SimpleCookieJar implements CookieJar {
	SharedPreferences sp;

	public SimpleCookieJar(Context context) {
		sp = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		SharedPreferences.Editor editor = sp.edit();
		for (Cookie cookie : cookies) {
			editor.putString(cookie.domain() + "|" + cookie.path() + "|" + cookie.name(), cookie.toString());
		}
		editor.apply();
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = new ArrayList<Cookie>();
		SharedPreferences.Editor editor = sp.edit();
		for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
			String domain = entry.getKey().substring(0, entry.getKey().indexOf('|'));
			// The domain is the key's text before the first '|'. It is rebuilt into an https URL
			// for that host so that Cookie.parse has a URL to check the stored string against.
			Cookie cookie = Cookie.parse(new HttpUrl.Builder().scheme("https").host(domain).build(), String.valueOf(entry.getValue()));
			// Entries that fail to parse or have passed their expiry are removed from storage in
			// the same pass.
			if (cookie == null || cookie.expiresAt() < System.currentTimeMillis()) {
				editor.remove(entry.getKey());
			} else if (cookie.matches(url)) {
				cookies.add(cookie);
			}
		}
		editor.apply();
		return cookies;
	}

	public synchronized void clearCookie() {
		sp.edit().clear().apply();
	}
}
