// Stand-in for Qiniu's short-video transcoder (com.qiniu.pili), a native transcoder that is not
// rebuilt: it transcodes nothing, so there is nothing to cancel.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
    }

    public void cancelTranscode() {
    }
}
