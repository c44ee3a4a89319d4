package net.duohuo.core.util;

import android.content.Context;
import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

public class FileUtil {

    /** The app's cache folder, on external storage when there is one. */
    public static String getCacheDir() {
        Context context = Ioc.getApplicationContext();
        // Null when external storage is not available.
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    public static File getExternalFilesDir(String type) {
        return Ioc.getApplicationContext().getExternalFilesDir(type);
    }

    /** The root under which videos are saved (DCIM/Camera and the recorder's folders). */
    public static File getVideoDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getDirVideo(String path) {
        return new File(getVideoDir(), path);
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        // Null for a plain file or an unreadable folder, which is then just deleted.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children go first, since delete fails on a folder that is not empty.
        dir.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
