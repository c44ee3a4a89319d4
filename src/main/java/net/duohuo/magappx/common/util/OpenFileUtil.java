package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Intents that open a downloaded file in an app that shows its type, or in any app.
 */
public class OpenFileUtil {

    public static Intent openFile(Context context, String filePath) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return intent(filePath, type == null ? "*/*" : type);
    }

    public static Intent getAllIntent(Context context, String filePath) {
        return intent(filePath, "*/*");
    }

    private static Intent intent(String filePath, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-activity context, and the read grant lets the
        // receiving app open the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), type);
        return intent;
    }
}
