/*
 * Shows a chosen video, passed in as "key_video_editer_path", with a thumbnail, a play button, a
 * trim button and a 原视频 toggle. Playing hides the thumbnail, and the end of playback pauses and
 * shows the play icon again. Trim opens VideoTrimActivity and forwards its result and duration. 完成
 * either returns the original path, when the toggle is on, or transcodes to
 * Config.TRANSCODE_FILE_PATH under a cancellable progress dialog and returns that path. Both
 * results reuse the launching intent and set mediatype 2. The PLMediaFile opened in onCreate is
 * released in onDestroy.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

/**
 * Shows a picked video with play, trim and size options; a trim result, or on 完成 the original
 * or transcoded video, is passed back to the caller.
 */
public class VideoTranscodeActivity extends MagBaseActivity {

    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.navi_back_text)
    View naviBackTextV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.navi_line)
    View naviLineV;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton;
    @BindView(R.id.preview)
    VideoView mPreview;//视频预览
    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;

    /**
     * true means 完成 returns the original file without transcoding; radioButton_maleClick toggles
     * it and is the only code here that changes it.
     */
    boolean isChecked = false;//是否 勾选 原视频

    String videoPath = "";

    /**
     * Shown during transcoding; cancelling it cancels the transcode.
     */
    CustomProgressDialog mProcessingDialog;//压缩进度框
    private PLMediaFile mMediaFile;
    private PLShortVideoTranscoder mShortVideoTranscoder;//压缩
    SiteConfig config = Ioc.get(SiteConfig.class); //站点的一些配置

    boolean hasCompress = false;//是否已经 压缩

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On KitKat only the status bar is made translucent. On Lollipop and later the next block
        // clears that flag again and draws a solid dark bar behind a full-screen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#333333"));
        }

        setContentView(R.layout.video_transcode_activity);
        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        // The same path feeds the thumbnail, the player, the transcoder, the media file, the trim
        // screen and the size label.
        videoPath = getIntent().getStringExtra("key_video_editer_path");

        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));
        mPreview.setVideoPath(videoPath);

        // When playback ends the video is paused and the play icon is shown again; the thumbnail
        // stays hidden after the first play.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });

        // The transcoder writes to a fixed output path, so each transcode replaces the previous
        // output file.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);
        mProcessingDialog = new CustomProgressDialog(this,"压缩中...");
        // Backing out of the dialog stops the running transcode; onSaveVideoCanceled below does
        // nothing, because the dialog is already gone.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });

        // Opened once so completeClick can read the source width and height.
        mMediaFile = new PLMediaFile(videoPath);
    }

    /**
     * 根据视频源路径获取视频大小
     *
     * @param filePath
     * @return
     */
    public double getSize(String filePath) {
        // Returns the file size in megabytes, or 0 after a 文件错误 toast when the path is not an
        // existing regular file or cannot be read.
        double fileSize = 0;
        FileInputStream fis = null;
        FileChannel fc = null;
        try {
            File f = new File(filePath);
            if (f.exists() && f.isFile()) {
                fis = new FileInputStream(f);
                fc = fis.getChannel();
                fileSize = fc.size();
            } else {
                showToast("文件错误");
                return 0;
            }
        } catch (FileNotFoundException e) {
            e.getMessage();
            showToast("文件错误");
            return 0;
        } catch (IOException e) {
            e.getMessage();
            showToast("文件错误");
            return 0;
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.getMessage();
                    showToast("文件错误");
                }
            }
        }
        // Bytes are divided by 1024 twice; for example, 5,242,880 bytes gives 5.0.
        return fileSize / 1024.0 / 1024.0;
    }

    /**
     * 格式化保留位数
     * @param d
     * @param scale 为所要保留的小数位数
     * @return
     */
    public String roundByScale(double d, int scale) {
        // A negative scale throws; a scale of 0 formats with the pattern "0", giving a whole
        // number.
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return  new DecimalFormat("0").format(d);
        }
        String zero = "";
        for (int i = 0; i < scale; i++) {
            zero +="0";
        }
        // For scale 2 the pattern is "0.00", so every result has exactly two decimals: 5.678 gives
        // 5.68 and 5.0 gives 5.00, with DecimalFormat's default half-even rounding.
        return  new DecimalFormat("0." + zero).format(d);
    }

    /**
     * play() and stop() keep the play icon opposite to playback: it is hidden while the video runs
     * and shown when paused.
     */
    private void play() {
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    private void stop() {
        if (mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {//剪切
        Intent intent = new Intent(this, VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        // The trim screen's answer arrives in onActivityResult under code_video_edit.
        startActivityForResult(intent, IntentUtils.code_video_edit, null);
    }

    @OnClick(R.id.complete)
    public void completeClick() {//完成: the original video, or a smaller one transcoded
        // With the toggle on, the original file is returned right away and no transcoding runs.
        if (isChecked) {
            answer(videoPath);
            return;
        }
        // The parent folder of the output path is created first, because the transcoder cannot
        // write into a folder that does not exist.
        new File(Config.TRANSCODE_FILE_PATH).getParentFile().mkdirs();
        mProcessingDialog.show();
        // Transcodes at the source width and height, taken from mMediaFile.
        mShortVideoTranscoder.transcode(mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(), 1000 * 1000, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                // Both outcomes run their dialog and result work through runOnUiThread, so the UI
                // is touched on the UI thread whichever thread calls the listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        // The answer uses the configured output path, not the path argument of the
                        // callback.
                        answer(Config.TRANSCODE_FILE_PATH);
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        showToast("压缩失败");
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    // Answers the caller as a trim result does: "result" a JSON array with the path, mediatype 2.
    private void answer(String path) {
        JSONArray result = new JSONArray();
        result.add(path);
        Intent intent = getIntent();
        intent.putExtra("result", result.toJSONString());
        intent.putExtra("mediatype", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {//播放
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }


    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {//是否需要压缩

        // The toggle state is kept in isChecked and pushed to the button, so a second tap clears
        // it; a RadioButton tapped on its own would not uncheck.
        isChecked = !isChecked;

        radioButton.setChecked(isChecked);
        if (isChecked) {
            // The size is read again on each check; a 5,242,880 byte file shows 原视频(5.00M), and a
            // missing file shows 原视频(0.00M) after the error toast.
            radioButton.setText("原视频(" + roundByScale(getSize(videoPath), 2) + "M)");
        } else {
            radioButton.setText("原视频");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled trim changes nothing, and this screen stays open.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == IntentUtils.code_video_edit) {
            // The trim result and duration strings are copied into the launching intent, with
            // mediatype 2, and returned as this screen's own result.
            Intent intent = getIntent();
            intent.putExtra("result", data.getStringExtra("result"));
            intent.putExtra("duration", data.getStringExtra("duration"));
            intent.putExtra("mediatype", 2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media file opened in onCreate; mPreview and the transcoder get no cleanup
        // here.
        if (mMediaFile != null) {
            mMediaFile.release();
        }
    }
}
