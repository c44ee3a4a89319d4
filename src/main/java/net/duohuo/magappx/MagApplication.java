package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.service.ConfigService;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;

import okhttp3.CookieJar;

/**
 * The app: before any screen it sets up Ioc, Fresco, the cookie jar, the site config kept by
 * the last start and the row types of the lists, and signs a user kept from an earlier run in to chat.
 */
public class MagApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Comes first, because every later line goes through Ioc.
		Ioc.init(this);
		// Bound before anything asks Ioc for a CookieJar.
		Ioc.bind(CookieJar.class, SimpleCookieJar.class);
		Fresco.initialize(this);
		// Restored before any screen reads the site config.
		Ioc.get(ConfigService.class).restore();
		DataViewUtil.registerTypes();
		if (UserApi.checkLogin()) {
			// The null callback means nothing waits on the chat sign-in.
			UserApi.chatLogin(null);
		}
	}
}
