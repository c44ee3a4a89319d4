/*
 * Provides a one-field text editor opened through the "simple_edit" scheme. Pressing the "完成"
 * action either returns the text to the caller or posts it to url, together with every entry of
 * commonJsonStr. When title is "举报" or "群聊举报", the screen becomes a report form instead: it shows
 * picture and video attachment views, checks them in toCheck, and posts through toPost.
 * onActivityResult sets mediatype when the user picks pictures or a video, and toPost reads
 * mediatype to choose which media parameters to send.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Map;
import java.util.Set;

import net.duohuo.core.ITongdunOperation;
import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

@SchemeName(value = "simple_edit")
public class SimpleEditActivity extends MagBaseActivity {


    /**
     * Launch parameters, filled from intent extras before onCreate reads them; the def values
     * match the defaults applied when an extra is missing or empty.
     */
    @Extra
    String title;

    @Extra(def = "false")
    String textEmptyAble;

    @Extra(def = "请输入内容")
    String hint;

    @Extra
    String url;

    @Extra(def = "2140")
    String max;

    @Extra(def = "")
    String content;

    @Extra(def = "")
    String commonJsonStr;
    @Extra(def = "name")
    String contentKey;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(net.duohuo.magapp.R.id.pic_box)
    View picBoxV;

    @BindView(net.duohuo.magapp.R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;

    @BindView(net.duohuo.magapp.R.id.video_layout)
    View videoLayoutV;

    @BindView(net.duohuo.magapp.R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    UserPreference preference;
    /**
     * Guards toPost against a second submit while a request is in flight.
     */
    boolean canPost = true;
    SiteConfig siteConfig;
    /**
     * Holds commonJsonStr parsed once in onCreate; it stays null when nothing was parsed, and then
     * no extra parameters are sent.
     */
    JSONObject jsonObject = null;

    //0 初始化  1图片  2视频
    int mediatype = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_simple_edit);
        setSwipeBackEnable(false);
        // Views are bound before any of them is touched below.
        ButterKnife.bind(this);
        setTitle(title);
        IUtil.showSoftInput(contentV);
        preference = Ioc.get(UserPreference.class);
        // With no initial content the field shows the hint; otherwise the text is filled in and
        // the cursor placed at its end, e.g. content "abc" puts it at 3.
        if (TextUtils.isEmpty(content)) {
            contentV.setHint(hint);
        } else {
            contentV.setText(content);
            contentV.setSelection(content.length());
        }
        jsonObject = JSON.parseObject(commonJsonStr);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report mode sends only after toCheck passes; validation and the double-submit
                // guard live there and in toPost.
                if("举报".equals(title) || "群聊举报".equals(title)){
                      if(toCheck()){
                          toPost();
                      }
                }else{
                    String str = contentV.getText().toString();
                    // With textEmptyAble "false", an empty field stops here with a toast and no
                    // request.
                    if("false".equals(textEmptyAble) && TextUtils.isEmpty(str)){
                        showToast("输入内容不可为空");
                        return;
                    }
                    // Unchanged text, e.g. content "abc" left as "abc", shows a toast and sends
                    // nothing.
                    if(str.equals(content)){
                        showToast("没有修改哈!");
                        return;
                    }
                    toNet(str);
                    IUtil.addFilter(contentV);
                }
            }
        });
        // Report mode shows the attachment box with pictures visible and the video layout hidden;
        // uploadVideo swaps the two once a video is picked.
        if("举报".equals(title) || "群聊举报".equals(title)){
            siteConfig = Ioc.get(SiteConfig.class);
            picBoxV.setVisibility(View.VISIBLE);
            videoThumbnailV.setUploadType("1");
            picUploadLayoutV.setUploadType("1");
            picUploadLayoutV.setVisibility(View.VISIBLE);
            videoLayoutV.setVisibility(View.GONE);
        }else{
            picBoxV.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the edited text for the non-report mode, either back to the caller or to url.
     */
    private void toNet(String str) {
        if("false".equals(textEmptyAble) && TextUtils.isEmpty(str)){
            return;
        }
        // Without url the text goes back in the launching intent under "content", with RESULT_OK.
        if(url == null){
            Intent intent = getIntent();
            intent.putExtra("content", contentV.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }else{
            Net request = Net.url(url);
            request.param(contentKey, contentV.getText().toString());
            // Only when the text is sent as "sign" and the partner-key string resource is not
            // empty is a device token from ITongdunOperation added as "auth".
            if ("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
                ITongdunOperation operation = Ioc.get(ITongdunOperation.class);
                String deviceToken = operation.onEvent(Ioc.getApplicationContext());
                request.param("auth", deviceToken);
            }
            // Each entry of the parsed commonJsonStr is added as a string parameter after the text
            // parameter.
            if(jsonObject != null) {
                Set<Map.Entry<String, Object>> set = jsonObject.entrySet(); //取出对象的每个属性
                for (Map.Entry<String, Object> entry : set) {
                    request.param(entry.getKey(), jsonObject.getString(entry.getKey()));
                }
            }
            request.post(new Task<Result>(){
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        Intent intent = getIntent();
                        intent.putExtra("content", contentV.getText().toString());
                        setResult(RESULT_OK, intent);
                        // On success the toast is "已" followed by title, and the new text is
                        // returned to the caller.
                        showToast("已"+title);
                        finish();
                    } else {
                        showToast(result.msg());
                    }
                }
            });
        }

    }

    /**
     * Posts a report. canPost is set false before the request and set back to true only on failure
     * or error; a success finishes the activity, so it stays false.
     */
    private void toPost() {
        if(!canPost){
            return;
        }
        canPost = false;
        Net request = Net.url(url);
        request.param(contentKey, contentV.getText().toString());
        if ("sign".equals(contentKey) && !TextUtils.isEmpty(Ioc.getApplicationContext().getString(net.duohuo.magapp.R.string.android_partner_key))) {
            ITongdunOperation operation = Ioc.get(ITongdunOperation.class);
            String deviceToken = operation.onEvent(Ioc.getApplicationContext());
            request.param("auth", deviceToken);
        }
        if(jsonObject != null) {
            Set<Map.Entry<String, Object>> set = jsonObject.entrySet(); //取出对象的每个属性
            for (Map.Entry<String, Object> entry : set) {
                request.param(entry.getKey(), jsonObject.getString(entry.getKey()));
            }
        }
        // mediatype chooses the attachments: 1 sends the picture ids as "pics", 2 sends the video
        // id and its thumbnail id as "pics", and 0 sends neither.
        if(mediatype == 1) {
            request.param("pics", picUploadLayoutV.getPicAids());
        }
        if(mediatype == 2) {
            // With no picked video object, no media parameters are added even when mediatype is 2.
            if(videoThumbnailV.getPic() != null){
                request.param("video", videoThumbnailV.getPic().videoAid);
                request.param("pics", videoThumbnailV.getPic().thumbAid);
            }
        }
        request.post(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = getIntent();
                    intent.putExtra("content", contentV.getText().toString());
                    setResult(RESULT_OK, intent);
                    showToast("已"+title);
                    finish();
                } else {
                    showToast(result.msg());
                    canPost = true;
                }
            }
            @Override
            public void onError() {
                super.onError();
                canPost = true;
            }
        });
    }

    private boolean toCheck() {
        // Rejects a report only when all three are true: the text is empty, there are no pictures,
        // and the video layout is hidden; any one attachment or some text is enough.
        if(TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayoutV.getPics().size() < 1 && videoLayoutV.getVisibility() != View.VISIBLE){
            showToast("请添加内容或图片!");
            return false;
        }
        // A report waits until picture and video uploads report that they are finished.
        if(!picUploadLayoutV.isUploadOk()){
            showToast("图片上传中…请稍后");
            return false;
        }
        if(!videoThumbnailV.checkUploadVideoOk()){
            showToast("视频正在上传中…请稍后");
            return false;
        }
        // A false canPost means a report request is still in flight.
        if(!canPost){
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if(resultCode != RESULT_OK){
            return;
        }
        if("举报".equals(title) || "群聊举报".equals(title)){
            // Outside report mode, results are not used for attachments; in report mode only these
            // three request codes carry picked media.
            if (requestCode == 4097 || requestCode == PicUploadLayout.code_pick || requestCode == 4099) {
                // A missing data intent counts as type 0 and is handled as pictures. Type 2 takes
                // the first entry of the JSON array in "result" as the video path.
                int type = data != null ? data.getIntExtra("mediatype", 0) : 0;
                if (type == 2) {
                    String result = data.getStringExtra("result");
                    videoPath = JSONArray.parseArray(result).getString(0);
                    mediatype = 2;
                    uploadVideo();
                }else{
                    mediatype = 1;
                    picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
                }
            } else if (requestCode == IntentUtils.code_video_delete) {
                picUploadLayoutV.setVisibility(View.VISIBLE);
                videoLayoutV.setVisibility(View.GONE);
                videoThumbnailV.setPic(null);
            }
        }else{
            // Non-report mode never sends media, so mediatype is reset to 0.
            mediatype = 0;
        }
    }

    @OnClick(net.duohuo.magapp.R.id.video_layout)
    public void videoLayoutClick() {
        if(TextUtils.isEmpty(videoPath))
            return;
        Intent intent = new Intent(this, VideoPicActivity.class);
        intent.putExtra("url", videoPath);
        intent.putExtra("isDelete", "1");
        startActivityForResult(intent, IntentUtils.code_video_delete);
        overridePendingTransition(net.duohuo.magapp.R.anim.zoomin, net.duohuo.magapp.R.anim.alpha_out);
    }

    /**
     * Set only from a picked video's result and read by videoLayoutClick and uploadVideo.
     */
    String videoPath;

    /**
     * Hides the picture layout, shows the video layout, and passes the file to
     * videoThumbnailV.displayVideo; toCheck later asks the same view whether its upload has
     * finished.
     */
    private void uploadVideo(){
        picUploadLayoutV.setVisibility(View.GONE);
        videoLayoutV.setVisibility(View.VISIBLE);
        videoThumbnailV.displayVideo(new File(videoPath));
    }

}
