package net.duohuo.magappx.video;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Plays the video of extra key_video_editer_path and returns the part to keep: "result" the file
 * (a JSON array of paths, as the pickers answer) and "duration" its length in milliseconds.
 * Cutting is the device editor's; here the whole clip is kept.
 */
public class VideoTrimActivity extends MagBaseActivity {
    VideoView preview;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        getNavigator().setTitle("剪切");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        preview = (VideoView) findViewById(R.id.preview);
        preview.setVideoPath(videoPath);
        preview.start();
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                JSONArray result = new JSONArray();
                result.add(videoPath);
                // Always one path: the whole clip, in the array shape the pickers answer.
                intent.putExtra("result", result.toJSONString());
                // A String extra: the retriever's milliseconds as text, or "0" when the file
                // cannot be read.
                intent.putExtra("duration", duration());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private String duration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            return "0";
        } finally {
            // A failure in release() is swallowed so it cannot replace the value being returned.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback stops with the screen, so the file is not played after the screen is gone.
        preview.stopPlayback();
    }
}
