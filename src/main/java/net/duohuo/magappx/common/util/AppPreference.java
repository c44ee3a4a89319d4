/*
 * Loads five settings from the app_preference store into public fields in the constructor, and
 * writes all five back in commit.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the app kept on the device; read the public fields, change them, then commit().
 */
public class AppPreference {
	public boolean isProtectEye;
	public int loginBgVideoVersion;
	public int mapMakers;
	public boolean weatherPush;
	public boolean privacyAgreed;

	SharedPreferences sp;

	public AppPreference(Context context) {
		sp = context.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
		// Keys never stored read as false or 0.
		isProtectEye = sp.getBoolean("isProtectEye", false);
		loginBgVideoVersion = sp.getInt("loginBgVideoVersion", 0);
		mapMakers = sp.getInt("mapMakers", 0);
		weatherPush = sp.getBoolean("weatherPush", false);
		privacyAgreed = sp.getBoolean("privacyAgreed", false);
	}

	public void commit() {
		// apply writes in the background. Field changes not committed are lost, and other
		// instances keep the values they loaded.
		sp.edit().putBoolean("isProtectEye", isProtectEye)
				.putInt("loginBgVideoVersion", loginBgVideoVersion)
				.putInt("mapMakers", mapMakers)
				.putBoolean("weatherPush", weatherPush)
				.putBoolean("privacyAgreed", privacyAgreed)
				.apply();
	}
}
