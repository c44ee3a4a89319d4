package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric, which takes it in place of MagApplication: Fresco's SoLoader runs
 * in test mode, as this host has no native libraries. ButterKnife's click debounce is a static flag
 * that a test's last click can leave off for the next test (its re-enable is posted to a looper
 * that is gone), so each test starts with it on. Likewise nineoldandroids keeps its running
 * animations in static lists of the main thread, which a sandbox reuses: an animation left running
 * by an earlier test (an ActionSheet closing) would end in the next test and dismiss a dead popup.
 */
public class TestMagApplication extends MagApplication {

	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		try {
			java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
		super.onCreate();
	}
}
