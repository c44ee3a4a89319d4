package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric, which takes it in place of MagApplication: Fresco's SoLoader runs
 * in test mode, as this host has no native libraries.
 */
public class TestMagApplication extends MagApplication {

	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		super.onCreate();
	}
}
