package net.duohuo.magappx.video.util;

import android.os.Environment;

/**
 * Where short videos are kept: recorded and transcoded files, cleared with the cache.
 */
public class Config {
    /**
     * Built once, when the class loads, from the external storage root. It ends with "/" so file
     * names can be appended directly.
     */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/magapp/video/";
    /**
     * A fixed name, so each transcode writes over the last one.
     */
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
}
