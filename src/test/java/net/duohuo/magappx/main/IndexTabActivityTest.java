package net.duohuo.magappx.main;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagApplication;
import net.duohuo.magappx.SiteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

	@Test
	public void launcherStartsInTheAppAndShowsTheConfigOfTheBackend() throws Exception {
		Backend backend = Backend.start();
		backend.reset();
		backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"make_friends_domain\":\"https://meet.example/\","
				+ "\"tabs\":[{\"name\":\"社区\",\"link\":\"circle\"},{\"name\":\"消息\",\"link\":\"message\"}]}}");
		MagApplication app = (MagApplication) RuntimeEnvironment.getApplication();

		IndexTabActivity activity = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		LinearLayout bar = (LinearLayout) activity.findViewById(R.id.tab_bar);
		for (int i = 0; i < 500 && bar.getChildCount() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertEquals(1, backend.requests("/mag/index/v2/index/config").size());
		assertEquals(2, bar.getChildCount());
		assertEquals("社区", ((TextView) bar.getChildAt(0)).getText().toString());
		assertEquals("消息", ((TextView) bar.getChildAt(1)).getText().toString());
		assertEquals("https://meet.example/", Ioc.get(SiteConfig.class).make_friends_domain);
		// the next start has the config before any screen loads it again
		app.onCreate();
		assertEquals("https://meet.example/", Ioc.get(SiteConfig.class).make_friends_domain);
		assertEquals(2, Ioc.get(SiteConfig.class).tabs.size());
	}
}
