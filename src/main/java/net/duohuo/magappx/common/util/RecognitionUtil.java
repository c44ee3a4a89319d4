package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Makes a saved file known to the system's media scanner, so it shows in the album.
 */
public class RecognitionUtil {

	public static void scanSystemFile(Context context, String filePath) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
	}
}
