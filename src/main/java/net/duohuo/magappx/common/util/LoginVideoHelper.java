/*
 * Keeps the bundled login background video copied into the app cache directory and tracks the copy
 * with a version number in AppPreference. isVideoRight accepts the cached file only when it exists
 * and the stored version is at least 130, and deletes it otherwise. copyVideo rewrites the file
 * from the asset and then records version 130.
 */
package net.duohuo.magappx.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.duohuo.core.ioc.Ioc;

public class LoginVideoHelper{
	
	public static String loginbgVideoPath = Ioc.getApplication().getCacheDir() + "/bg_style_video.mp4";
	
	public static boolean isVideoRight() {
		File vedio = new File(loginbgVideoPath);
		if(!vedio.exists()){
			return false;
		}
		Integer vesion = 130;
		if(vesion > Ioc.get(AppPreference.class).loginBgVideoVersion) {
			vedio.delete();
			return false;
		}
		return true;
		
	}
	
	public static void copyVideo() {
		// 过期的缓存视频会在这里被删除，之后总是重新拷贝
		isVideoRight();
		File vedio = new File(loginbgVideoPath);
		try {
			InputStream mInput = Ioc.getApplication().getAssets().open("bg_style_video.mp4");
			OutputStream mOutput = new FileOutputStream(vedio);
			byte[] mBuffer = new byte[1024];
			int mlength;
			while ((mlength = mInput.read(mBuffer)) != -1) {
				mOutput.write(mBuffer, 0, mlength);
			}
			mOutput.flush();
			mInput.close();
			mOutput.close();
			//更新视屏版本
			AppPreference appPreference = Ioc.get(AppPreference.class);
			appPreference.loginBgVideoVersion = 130;
			appPreference.commit();
		}catch (Exception e) {
		}
	}
}
