// Stand-in for Qiniu's media file reader (com.qiniu.pili), a native decoder that is not rebuilt: it
// opens nothing, so it knows no size and there is nothing to release.
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {

    public PLMediaFile(String filePath) {
    }

    public int getVideoWidth() {
        // Always 0 here; Qiniu's returns the video's width.
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void release() {
    }
}
