// Stand-in for Qiniu's media file reader (com.qiniu.pili), a native decoder that is not rebuilt: it
// opens nothing, so there is nothing to release.
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {

    public PLMediaFile(String filePath) {
    }

    public void release() {
    }
}
