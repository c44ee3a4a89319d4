/*
 * Lets the user compose a comment from text, pictures or one video, and one voice clip. It posts
 * the comment to the postUrl extra and returns the server's JSON to the caller. That state lives
 * in the views and in videoPath, voiceAid and recorder, and onTextChanged recomputes the send
 * colour and picture count after each change. Recording is a toggle: one tap starts a
 * MediaRecorder writing to a cache file, the next stops it and uploads the file, and only a
 * returned aid is kept. onSend refuses empty or still-uploading content, and the sending flag
 * blocks a double send.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;

/**
 * Writes a comment: text with faces and @mentions, pictures or a video, and a voice recording;
 * sends it to postUrl (text under contentKey, picture ids under picsKey, "video", "voice").
 */
public class CommonCommentActivity extends MagBaseActivity {
    public static final int code_at = 8101;

    @Extra
    String postUrl;
    /**
     * contentKey and picsKey name the post parameters, defaulting to content and pics, so callers
     * can reach endpoints that use other names.
     */
    @Extra(def = "content")
    String contentKey;
    @Extra(def = "pics")
    String picsKey;
    @Extra
    String hint;
    @Extra
    String replyName;
    @Inject
    UserPreference preference;

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    String videoPath;
    MediaRecorder recorder;
    File voiceFile;
    String voiceAid;
    boolean sending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_comment);
        setTitle("评论");
        // A hint passed in takes precedence; otherwise commentHint is used.
        contentV.setHint(TextUtils.isEmpty(hint) ? commentHint : hint);
        // The reply line is shown only when replyName is given, but its text is set either way.
        replyNameV.setVisibility(TextUtils.isEmpty(replyName) ? View.GONE : View.VISIBLE);
        replyNameV.setText("回复 " + replyName);
        headV.loadView(preference.getHead(), R.drawable.default_avatar);
        faceLayout.bindContentView(contentV);
        picUploadLayout.setUploadType("1");
        videoThumbnailV.setUploadType("1");
        // Called once at start so the send colour and picture count match the empty form.
        onTextChanged();
    }

    public void onTextChanged() {
        // Any one of trimmed text, a picture, a video or an uploaded voice aid is enough to colour
        // the send button as active. Text made only of whitespace does not count.
        boolean has = !TextUtils.isEmpty(contentV.getText().toString().trim()) || picUploadLayout.getPics().size() > 0
                || videoThumbnailV.getPic() != null || voiceAid != null;
        send.setTextColor(getResources().getColor(has ? R.color.link : R.color.grey_light));
        int count = picUploadLayout.getPics().size();
        picCountV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        picCountV.setText(count + "");
    }

    public void onFace() {
        // The face panel, picture panel and record box exclude each other: opening one hides the
        // other two, and the keyboard is hidden before faces show.
        if (faceLayout.getVisibility() == View.VISIBLE) {
            faceLayout.hide();
        } else {
            IUtil.hideSoftInput(contentV);
            picUploadLayout.setVisibility(View.GONE);
            rlRecordBoxV.setVisibility(View.GONE);
            faceLayout.show();
        }
    }

    public void onImg() {
        faceLayout.hide();
        rlRecordBoxV.setVisibility(View.GONE);
        picUploadLayout.setVisibility(picUploadLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void ivRecordClick() {
        faceLayout.hide();
        picUploadLayout.setVisibility(View.GONE);
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void ivRcordLayoutClick() {
        // recorder is non-null only while a recording is running, so it decides whether this tap
        // starts or stops one.
        if (recorder == null) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    void startRecord() {
        voiceFile = new File(FileUtil.getCacheDir(), "comment_voice_" + System.currentTimeMillis() + ".amr");
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start. A different order makes it throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            showToast("录音中，再点一次结束");
        } catch (Exception e) {
            // On any failure recorder is reset to null, so the next tap tries a fresh start
            // instead of a stop.
            recorder = null;
            showToast("无法录音");
        }
    }

    void stopRecord() {
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example after a
            // very short recording. The recorder is still released below.
            recorder.stop();
        } catch (RuntimeException e) {
            // nothing was recorded
        }
        recorder.release();
        recorder = null;
        // With no file, nothing is uploaded and voiceAid keeps whatever value it had before.
        if (voiceFile == null || !voiceFile.exists()) {
            showToast("录音失败");
            return;
        }
        Net net = Net.url(API.Circle.uploadVoice);
        net.param("file", voiceFile);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful result with a non-empty aid sets voiceAid. Otherwise the
                // comment stays without voice and a toast is shown.
                JSONObject data = result.success() ? result.getData() : null;
                if (data == null || TextUtils.isEmpty(data.getString("aid"))) {
                    showToast("语音上传失败");
                    return;
                }
                voiceAid = data.getString("aid");
                showToast("语音已添加");
                onTextChanged();
            }
        });
    }

    public void onAt() {
        // Opens the atFans screen for the current user's fans; the picked name comes back in
        // onActivityResult under code_at.
        UrlSchemeProxy.atFans(this).user_id(preference.getUserId()).goForResult(code_at);
    }

    public void videoLayoutClick() {
        // Does nothing unless a video was picked. Otherwise it drops the video, clears its upload
        // view and shows the picture panel again.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        videoPath = null;
        videoThumbnailV.setPic(null);
        videoLayoutV.setVisibility(View.GONE);
        picUploadLayout.setVisibility(View.VISIBLE);
        onTextChanged();
    }

    public void onClick() {
        faceLayout.hide();
        IUtil.hideSoftInput(contentV);
    }

    public void onSend() {
        String content = contentV.getText().toString().trim();
        // Checks the same four sources as onTextChanged, so a grey send button and this toast
        // always go together.
        if (TextUtils.isEmpty(content) && picUploadLayout.getPics().size() < 1 && videoThumbnailV.getPic() == null && voiceAid == null) {
            showToast("请输入评论内容");
            return;
        }
        // Uploads must finish first, because the request sends only their aids and never the local
        // files.
        if (!picUploadLayout.isUploadOk()) {
            showToast("图片上传中…请稍后");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频正在上传中…请稍后");
            return;
        }
        // sending blocks a second post while one is in flight; both onResult and onError reset it.
        if (sending) {
            return;
        }
        sending = true;
        Net net = Net.url(postUrl);
        net.param(contentKey, content);
        // A video takes the place of pictures: its video aid goes under video and its thumbnail
        // aid under picsKey. Without a video, picsKey carries the picture aids.
        if (videoThumbnailV.getPic() != null) {
            net.param("video", videoThumbnailV.getPic().videoAid);
            net.param(picsKey, videoThumbnailV.getPic().thumbAid);
        } else {
            net.param(picsKey, picUploadLayout.getPicAids());
        }
        // voiceAid is null when no clip was uploaded.
        net.param("voice", voiceAid);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                sending = false;
                if (result.success()) {
                    showToast("评论成功");
                    // The whole response JSON goes back to the caller under result.
                    setResult(RESULT_OK, new Intent().putExtra("result", result.json().toJSONString()));
                    finish();
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                sending = false;
                showToast("评论失败，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_at) {
            String name = data.getStringExtra("name");
            if (!TextUtils.isEmpty(name)) {
                // Inserts @ plus the name and a trailing space at the cursor position.
                contentV.getText().insert(contentV.getSelectionStart(), "@" + name + " ");
            }
        } else if (requestCode == PicUploadLayout.code_pick) {
            // mediatype 2 marks a video pick, and its path is the first entry of the JSON array in
            // result. Any other pick is handed to picUploadLayout.
            if (data.getIntExtra("mediatype", 0) == 2) {
                videoPath = JSONArray.parseArray(data.getStringExtra("result")).getString(0);
                picUploadLayout.setVisibility(View.GONE);
                videoLayoutV.setVisibility(View.VISIBLE);
                videoThumbnailV.displayVideo(new File(videoPath));
            } else {
                picUploadLayout.onActivityResult(requestCode, resultCode, data);
            }
            // Runs after either kind of pick so the send colour and picture count stay current.
            onTextChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases a recorder that is still running when the screen closes, freeing the
        // microphone.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        super.onDestroy();
    }
}
