package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric, which takes it in place of MagApplication: Fresco's SoLoader runs
 * in test mode, as this host has no native libraries. ButterKnife's click debounce is a static flag
 * that a test's last click can leave off for the next test (its re-enable is posted to a looper
 * that is gone), so each test starts with it on. Likewise nineoldandroids keeps its running
 * animations in static lists of the main thread, which a sandbox reuses: an animation left running
 * by an earlier test (an ActionSheet closing) would end in the next test and dismiss a dead popup.
 * And a request an earlier test left in flight is let finish first, so the backend stand-in doesn't
 * record it in the next test (Net's client is static, shared by the tests of a sandbox).
 */
public class TestMagApplication extends MagApplication {

	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		try {
			java.lang.reflect.Field client = net.duohuo.core.net.Net.class.getDeclaredField("client");
			client.setAccessible(true);
			okhttp3.OkHttpClient previous = (okhttp3.OkHttpClient) client.get(null);
			// Waits at most 500 × 10 ms = 5 s for the earlier client to have no running or queued
			// calls. After that it goes on regardless. previous is null for the first test of a
			// sandbox.
			for (int i = 0; previous != null && previous.dispatcher().runningCallsCount() + previous.dispatcher().queuedCallsCount() > 0 && i < 500; i++) {
				Thread.sleep(10);
			}
			java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException | InterruptedException e) {
			// A field that cannot be reached fails the app's start, rather than letting tests run
			// on state left by the previous test.
			throw new IllegalStateException(e);
		}
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		// All resets come before super.onCreate, so the app's own start already sees them.
		super.onCreate();
	}
}
