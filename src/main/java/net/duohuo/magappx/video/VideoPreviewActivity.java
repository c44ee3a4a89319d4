/*
 * Shows the thumbnail of the video file given in the videoPath extra and lets the user flip two
 * flags, musicOn and filterOn, which here only change labels and icon selection. nextClick hands
 * back the path and both flags as the activity result and also fires the recordOk event with the
 * path. Delete removes the file after a confirm. Every other exit finishes without setting a
 * result, which the caller sees as cancelled.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Previews a recorded short video (extra videoPath) before it is used: background music and filter
 * on or off, delete, and next, which hands the file on (result "result" and the recordOk event).
 */
public class VideoPreviewActivity extends MagBaseActivity {
    GLSurfaceView preview;
    ImageView picV;
    View nextV;
    View bottomItemV;
    TextView filterTextV;
    View fileterIconV;
    View rightItemV;
    TextView musicTextV;
    View musicIconV;

    String videoPath;
    boolean musicOn;
    boolean filterOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        // This is null when the extra is absent, which is why deleteVideoClick checks for null
        // before building a File.
        videoPath = getIntent().getStringExtra("videoPath");
        picV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
    }

    public void nextClick() {
        Intent intent = new Intent();
        intent.putExtra("result", videoPath);
        intent.putExtra("music", musicOn);
        intent.putExtra("filter", filterOn);
        setResult(RESULT_OK, intent);
        // The event is fired after setResult and before finish, so both the caller's
        // onActivityResult and any event listeners receive the same path.
        Ioc.get(EventBus.class).fireEvent(API.Event.recordOk, videoPath);
        finish();
    }

    public void filterClick() {
        filterOn = !filterOn;
        filterTextV.setText(filterOn ? "滤镜开" : "滤镜");
        fileterIconV.setSelected(filterOn);
    }

    public void musicClick() {
        musicOn = !musicOn;
        musicTextV.setText(musicOn ? "音乐开" : "音乐");
        musicIconV.setSelected(musicOn);
    }

    public void blackClick() {
        finish();
    }

    public void deleteVideoClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", "要删除这段视频吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only the positive button acts; any other choice leaves the file and the screen
                // as they are.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (videoPath != null) {
                        // The return value of delete is ignored, so the screen closes whether or
                        // not the file was removed.
                        new File(videoPath).delete();
                    }
                    finish();
                }
            }
        });
    }

    /** Back to the camera to record more. */
    public void concatClick() {
        finish();
    }
}
