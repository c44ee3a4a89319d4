package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * Opens a link the way the app navigates. An app link is appcode://key?name=value&...: key is a
 * route of UrlSchemeProxy and each query parameter becomes a string extra of its screen; a key
 * that only the fragment table holds shows its fragment in FragmentHostActivity. A web link (http,
 * https) opens the web screen. Anything else (empty, another scheme, an unknown key) opens nothing.
 */
public class UrlScheme {
	/** The scheme of the app's own links, the app_code of the build (also the key of its search history). */
	public static final String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

	public static void toUrl(Context context, String url) {
		Intent it = toIntent(context, url);
		if (it == null) {
			return;
		}
		if (!(context instanceof Activity)) {
			// Starting an activity from a context that is not an Activity needs a new task.
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(it);
	}

	/** Like toUrl for a link of a server answer, which may also be a path of the site (API.fixUrl). */
	public static void toLink(Context context, String link) {
		toUrl(context, API.fixUrl(link));
	}

	static Intent toIntent(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		// Surrounding spaces are trimmed before parsing, and the trimmed text is what the web
		// screen gets.
		Uri uri = Uri.parse(url.trim());
		String scheme = uri.getScheme();
		// Web schemes match in any case; the app's own scheme must match exactly.
		if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			return new Intent(context, BaseWebActivity.class).putExtra("url", url.trim());
		}
		// A link without a key after the scheme opens nothing.
		if (!appcode.equals(scheme) || uri.getHost() == null) {
			return null;
		}
		Intent it;
		Class activity = UrlSchemeProxy.urlToActivity(uri.getHost());
		Class fragment = UrlSchemeProxy.urlToFragment(uri.getHost());
		// When a key is both an activity route and a fragment route, the activity wins.
		if (activity != null) {
			it = new Intent(context, activity);
		} else if (fragment != null) {
			it = new Intent(context, FragmentHostActivity.class).putExtra(FragmentHostActivity.FRAGMENT, fragment.getName());
		} else {
			return null;
		}
		for (String name : uri.getQueryParameterNames()) {
			it.putExtra(name, uri.getQueryParameter(name));
		}
		return it;
	}
}
