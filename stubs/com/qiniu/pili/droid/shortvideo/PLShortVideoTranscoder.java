// Stand-in for Qiniu's short-video transcoder (com.qiniu.pili), a native transcoder that is not
// rebuilt: a transcode copies the file as it is, so there is nothing to cancel.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class PLShortVideoTranscoder {
    private final String src;
    private final String dst;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        src = srcFilePath;
        dst = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        try {
            // Copies synchronously, ignoring size and bitrate; Qiniu re-encodes asynchronously.
            Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onSaveVideoFailed(-1);
            return false;
        }
        listener.onSaveVideoSuccess(dst);
        return true;
    }

    public void cancelTranscode() {
    }
}
