/*
 * Stacks a VideoView under a cover image that hides it until the player is ready. downVideo picks
 * the source: an empty url reports an error, and a url not starting with http is played directly
 * as a local path. A remote url is downloaded once into the cache directory, under a name derived
 * from its hash, and played from there. Completion and errors reach the caller through two
 * optional listeners, and onRelease stops playback.
 */
package net.duohuo.magappx.video.videoplay.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;

/**
 * The full-screen video of VideoPicActivity: downVideo fetches the clip into the video cache (once
 * per url), shows the cover meanwhile and then plays the file on the device's player.
 */
public class VideoPicView extends FrameLayout {

    public interface OnPlayFinishListener {
        void OnFinish();
    }

    public interface OnPlayErrorListener {
        void OnError();
    }

    VideoView videoView;
    FrescoImageView coverV;
    OnPlayFinishListener onPlayFinishListener;
    OnPlayErrorListener onPlayErrorListener;

    public VideoPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff000000);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverV = new FrescoImageView(context);
        // The cover is added after the VideoView so it is drawn on top; onPrepared hides it once
        // the player is ready.
        addView(coverV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                coverV.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onPlayFinishListener != null) {
                    onPlayFinishListener.OnFinish();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not also call the completion listener.
                error();
                return true;
            }
        });
    }

    public void downVideo(String url, String cover) {
        // The cover is set up before any branch, so the error and local-path cases also show or
        // hide it first.
        if (TextUtils.isEmpty(cover)) {
            coverV.setVisibility(View.GONE);
        } else {
            coverV.setVisibility(View.VISIBLE);
            coverV.loadView(cover, R.color.image_def);
        }
        if (TextUtils.isEmpty(url)) {
            error();
            return;
        }
        // A url not starting with http, such as a file path, is played in place without caching;
        // https urls still take the download path because they start with http.
        if (!url.startsWith("http")) {
            play(url);
            return;
        }
        // The name comes from the url's hashCode in hex, so the same url always maps to one file;
        // a hash of 255 gives video_ff.mp4, and -1 gives video_ffffffff.mp4.
        File file = new File(FileUtil.getCacheDir(), "video_" + Integer.toHexString(url.hashCode()) + ".mp4");
        if (file.exists()) {
            play(file.getAbsolutePath());
            return;
        }
        // The clip is downloaded to a .tmp sibling and renamed only on success, so a half-written
        // file never carries the final name and the exists check above finds only complete
        // downloads.
        final File loading = new File(file.getPath() + ".tmp");
        final File done = file;
        Net.url(url).showProgress(false).download(loading.getAbsolutePath(), new Task<File>() {
            @Override
            public void onResult(File result) {
                loading.renameTo(done);
                play(done.getAbsolutePath());
            }

            @Override
            public void onError() {
                // The partial download is removed so that a later call starts fresh.
                loading.delete();
                error();
            }
        });
    }

    private void play(String path) {
        videoView.setVideoPath(path);
        videoView.start();
    }

    private void error() {
        if (onPlayErrorListener != null) {
            onPlayErrorListener.OnError();
        }
    }

    public void setOnPlayFinishListener(OnPlayFinishListener onPlayFinishListener) {
        this.onPlayFinishListener = onPlayFinishListener;
    }

    public void setOnPlayErrorListener(OnPlayErrorListener onPlayErrorListener) {
        this.onPlayErrorListener = onPlayErrorListener;
    }

    public void onRelease() {
        // Stops the VideoView's playback; a download still in progress is not affected.
        videoView.stopPlayback();
    }
}
