/*
 * Drives the record screen with plain flags and a section counter, updating labels, colours and
 * button visibility on each tap; no recording or camera work happens in these methods. Joining
 * opens VideoPreviewActivity on a fixed file under VIDEO_STORAGE_DIR with request 1, and the album
 * picker is opened with request 2. onActivityResult turns either answer into this screen's own
 * result and closes it.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * The short video camera's controls: speed, flash, camera side, beauty and filter panels, the
 * count-down before recording and picking a video from the album instead. The camera itself is
 * the device's and is not driven here.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {
    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    /**
     * white and short_red are the off and on text colours read by every toggle and by
     * onSpeedClicked, including the call made in onCreate.
     */
    int white;
    int short_red;

    @Extra
    String uploadType;

    boolean flashOn;
    boolean frontCamera;
    boolean countDownOn;
    boolean beautyOn;
    boolean filterOn;
    /**
     * This counts finished sections: only videoShotIconSuspendClick adds to it and only
     * deleteVideoClick lowers it, never below 0.
     */
    int sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shot_video);
        countDownViewV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.GONE);
        mDeleteBtn.setVisibility(View.GONE);
        mConcatBtn.setVisibility(View.GONE);
        // Normal speed is marked as selected at start by passing its view, which onSpeedClicked
        // matches by id.
        onSpeedClicked(findViewById(R.id.normal_speed));
        videoShotIconSuspendV.setVisibility(View.GONE);
        // Starting a section only swaps the record and pause icons and sets the tip; the section
        // is counted when it is ended.
        videoShotIconV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoShotIconV.setVisibility(View.GONE);
                videoShotIconSuspendV.setVisibility(View.VISIBLE);
                videoCameraTip.setText("正在录制");
            }
        });
    }

    /**
     * Drops the last recorded section.
     */
    public void deleteVideoClick() {
        // The count is clamped at 0, so pressing delete with no sections only redraws.
        sections = Math.max(0, sections - 1);
        showSections();
    }

    private void showSections() {
        // With 0 sections the time text is cleared and both delete and join are hidden; with 2 it
        // reads 2 followed by the section suffix and both are shown.
        shotTimeV.setText(sections == 0 ? "" : sections + "段");
        mDeleteBtn.setVisibility(sections == 0 ? View.GONE : View.VISIBLE);
        mConcatBtn.setVisibility(sections == 0 ? View.GONE : View.VISIBLE);
    }

    public void onClickSwitchFlash(View view) {
        flashOn = !flashOn;
        flashLampTextV.setText(flashOn ? "闪光灯开" : "闪光灯关");
    }

    /**
     * Joins the sections (the recorder's file) and previews the result; a kept video is returned
     * to the caller.
     */
    public void concatClick() {
        videoCameraTip.setText("正在合成视频");
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        // This is always the same file name, so each join previews whatever record.mp4 holds at
        // that moment.
        intent.putExtra("videoPath", Config.VIDEO_STORAGE_DIR + "record.mp4");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The preview's intent is passed on unchanged, so the caller gets its result, music
            // and filter extras.
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The picker answers with a JSON array of paths; only the first entry is returned, as
            // a plain string under result, which matches what a previewed recording returns.
            JSONArray picked = JSON.parseArray(data.getStringExtra("result"));
            // A null or empty array keeps this screen open with no result set.
            if (picked != null && !picked.isEmpty()) {
                setResult(RESULT_OK, new Intent().putExtra("result", picked.getString(0)));
                finish();
            }
        }
    }

    public void onClickBeauty(View view) {
        beautyOn = !beautyOn;
        beautyTextV.setTextColor(beautyOn ? short_red : white);
    }

    public void onClickFilter(View view) {
        filterOn = !filterOn;
        filterTextV.setTextColor(filterOn ? short_red : white);
    }

    public void closeClick() {
        finish();
    }

    /**
     * Ends the section being recorded.
     */
    public void videoShotIconSuspendClick() {
        videoShotIconSuspendV.setVisibility(View.GONE);
        videoShotIconV.setVisibility(View.VISIBLE);
        videoCameraTip.setText("");
        // The section is counted only here, so the join and delete buttons appear after the first
        // section ends.
        sections++;
        showSections();
    }

    /**
     * Picks a video of the device instead; it is returned to the caller as a recorded one is.
     */
    public void ivPhotoClick() {
        // Request code 2 sends the picked video to the second branch of onActivityResult.
        UrlSchemeProxy.pic_pick_album(this).loaderVideo("1").goForResult(2);
    }

    public void countDownClick() {
        countDownOn = !countDownOn;
        countDownTextV.setText(countDownOn ? "倒计时开" : "倒计时关");
    }

    /**
     * Counts 3, 2, 1 on screen, then hides the count.
     */
    public void countDownViewClick() {
        timeviewV.setVisibility(View.VISIBLE);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is rounded up to whole seconds: 2990 ms shows 3 and 1500 ms
                // shows 2, so the text never reads 0 before onFinish hides it.
                countDowntimeV.setText((millisUntilFinished + 999) / 1000 + "");
            }

            @Override
            public void onFinish() {
                timeviewV.setVisibility(View.GONE);
            }
        }.start();
    }

    public void onClickSwitchCamera(View view) {
        frontCamera = !frontCamera;
        rotateTextV.setText(frontCamera ? "前置" : "后置");
    }

    public void onSpeedClicked(View view) {
        // The two arrays are paired by index. The tapped view's id turns its matching text
        // short_red and all others white, so exactly one speed is highlighted when the id is among
        // them and none when it is not.
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] buttons = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        for (int i = 0; i < buttons.length; i++) {
            texts[i].setTextColor(buttons[i] == view.getId() ? short_red : white);
        }
    }
}
