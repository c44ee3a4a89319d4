package net.duohuo.magappx.common.web;

import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.magappx.API;

/**
 * The mall's pages: a url on the mall's host (or a subdomain of it) may be visited.
 */
public class MallHelper {

	public static String mallHost() {
		return Uri.parse(API.XinYueGou.xygNearByStore).getHost();
	}

	public static boolean isMallSafeUrl(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		String host = Uri.parse(url).getHost();
		String mall = mallHost();
		// A url with no host, or no mall host, is never allowed.
		if (TextUtils.isEmpty(host) || TextUtils.isEmpty(mall)) {
			return false;
		}
		host = host.toLowerCase();
		// The dot keeps lookalike hosts out. With mall "a.com", "shop.a.com" passes and "xa.com"
		// fails.
		return host.equals(mall) || host.endsWith("." + mall);
	}
}
