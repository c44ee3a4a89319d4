/*
 * Builds and sends a show post. onCreate fills the text, hint and place state from the extras and
 * wires the navigator's publish action to post. post checks the content, its length and the upload
 * state, then either sends at once or first creates a vote through addVote and sends with the
 * returned vote_id. onActivityResult takes back picked pictures, the recorded video, the chosen
 * place, the topic and an @mention, each by its request code. Those results, together with
 * voteOptions, address and showPlace, are the state send reads.
 */
package net.duohuo.magappx.circle.show;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Writes a show post: text with faces and @mentions, pictures or a video, the topic, the place
 * and a vote (two entries at least, made with addVote first), sent to the circle with the
 * navigator's publish action.
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;
    View topicLayoutV;
    View topicLine;
    LinearLayout sortBox;
    View typeLineV;
    TextView showToastV;
    View goodsContentBoxV;
    FrescoImageView goodsPicV;
    TextView goodsTitlev;
    TextView goodsLikeNumV;
    TextView goodsPriceV;
    View closeBox;
    View voteV;
    TextView voteContentV;
    TextView votetipV;
    View voteDeleteV;
    View votelayout;
    int white;
    int grey_dark;

    /**
     * Read from the circle_id extra key rather than from the field name.
     */
    @Extra(name = "circle_id")
    String circleId;
    @Extra
    String circleTitle;
    @Extra
    String hint;
    @Extra
    String topicContentStr;
    @Extra
    String topicTitle;
    @Extra
    String longitude;
    @Extra
    String latitude;
    @Extra
    String addVideoFromCamera;

    /**
     * Each code is used by one launcher and matched once in onActivityResult: CODE_AT by onAt,
     * CODE_POSITION by locationClick, CODE_TOPIC by topicLayoutClick and CODE_VIDEO by
     * videoLayoutClick.
     */
    static final int CODE_AT = 4100;
    static final int CODE_POSITION = 4101;
    static final int CODE_TOPIC = 4102;
    static final int CODE_VIDEO = 4103;
    /**
     * Null means the post has no vote. onVote sets it only with two or more entries, and
     * onVoteDelete clears it.
     */
    JSONArray voteOptions;
    String address;
    /**
     * post checks this limit against the trimmed text, while onContentTextChanged checks it
     * against the raw length.
     */
    static final int MAX_LENGTH = 2000;
    /**
     * Decides whether send adds the address and coordinates.
     */
    boolean showPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_post);
        setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        if (!TextUtils.isEmpty(topicContentStr)) {
            contentV.setText(topicContentStr);
        }
        facelayout.bindContentView(contentV);
        facelayout.hide();
        votelayout.setVisibility(View.GONE);
        goodsContentBoxV.setVisibility(View.GONE);
        // The place starts on only when both coordinate extras are non-empty.
        showPlace = !TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude);
        locPlaceV.setText(showPlace ? "显示位置" : "不显示位置");
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        // With "true", the video recorder opens as soon as the screen is built.
        if ("true".equals(addVideoFromCamera)) {
            videoLayoutClick();
        }
    }

    private void post() {
        String content = contentV.getText().toString().trim();
        // A post is refused only when the trimmed text is empty and there is no picture and no
        // video. For example, a picture alone passes.
        if (TextUtils.isEmpty(content) && picUploadLayoutV.getPics().isEmpty() && videoThumbnailV.getPic() == null) {
            showToast("请输入内容");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            showToast("内容不能超过" + MAX_LENGTH + "字");
            return;
        }
        // Both upload checks must pass, because send reads the uploaded picture and video ids.
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中，请稍候");
            return;
        }
        if (!videoThumbnailV.checkUploadVideoOk()) {
            showToast("视频上传中，请稍候");
            return;
        }
        // Without a vote, the post goes out at once with a null vote id.
        if (voteOptions == null) {
            send(content, null);
            return;
        }
        final String text = content;
        Net vote = Net.url(API.Circle.addVote);
        vote.param("title", content);
        vote.param("options", voteOptions.toJSONString());
        vote.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // When creating the vote fails, the server message is shown and the post is not
                // sent.
                if (result.success() && result.getData() != null) {
                    send(text, result.getData().getString("vote_id"));
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    private void send(String content, String voteId) {
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circleId);
        net.param("content", content);
        net.param("pics", picUploadLayoutV.getPicAids());
        // Video ids are sent only when a video was picked.
        if (videoThumbnailV.getPic() != null) {
            net.param("video_aid", videoThumbnailV.getPic().videoAid);
            net.param("video_thumb_aid", videoThumbnailV.getPic().thumbAid);
        }
        // vote_id is added only after a vote was created.
        if (voteId != null) {
            net.param("vote_id", voteId);
        }
        if (!TextUtils.isEmpty(topicTitle)) {
            net.param("topic", topicTitle);
        }
        // Place fields go only when showPlace is on. address is whatever the place picker last
        // returned.
        if (showPlace) {
            net.param("address", address);
            net.param("longitude", longitude);
            net.param("latitude", latitude);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only on success is RESULT_OK set and the screen closed; a failure keeps the
                // screen open with the server message.
                if (result.success()) {
                    showToast("发布成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture pick result goes to the upload layout whatever its result code.
        if (requestCode == PicUploadLayout.code_pick) {
            picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == CODE_VIDEO && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("result"))) {
            videoThumbnailV.displayVideo(new File(data.getStringExtra("result")));
            videoLayoutV.setVisibility(View.VISIBLE);
        } else if (requestCode == CODE_POSITION && resultCode == RESULT_OK && data != null) {
            address = data.getStringExtra("address");
            // Missing coordinates default to 0 and are stored as strings. showPlace follows the
            // address, so an empty address turns the place off even with coordinates.
            latitude = String.valueOf(data.getDoubleExtra("lat", 0));
            longitude = String.valueOf(data.getDoubleExtra("lng", 0));
            showPlace = !TextUtils.isEmpty(address);
            locPlaceV.setText(showPlace ? address : "不显示位置");
        } else if (requestCode == CODE_TOPIC && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            topicTitle = data.getStringExtra("name");
            TextView topicV = new TextView(this);
            topicV.setText(topicTitle);
            topicV.setTextColor(grey_dark);
            topicFlowLayoutV.removeAllViews();
            topicFlowLayoutV.addView(topicV);
        } else if (requestCode == CODE_AT && resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("name"))) {
            // The mention goes in at the cursor with a trailing space; for example, the name abc
            // inserts "@abc ".
            contentV.getText().insert(contentV.getSelectionStart(), "@" + data.getStringExtra("name") + " ");
        }
    }

    /**
     * Tells how many more characters the post may take.
     */
    public void onContentTextChanged() {
        // For example, 2010 characters give left = -10, so the notice shows and reads 10 over. The
        // text is set even when the notice is hidden.
        int left = MAX_LENGTH - contentV.length();
        showToastV.setVisibility(left < 0 ? View.VISIBLE : View.GONE);
        showToastV.setText("已超出" + (-left) + "字");
    }

    public void videoLayoutClick() {
        UrlSchemeProxy.seniorShortVideo(this).goForResult(CODE_VIDEO);
    }

    public void picDefSelect() {
        UrlSchemeProxy.pic_pick_album(this).goForResult(PicUploadLayout.code_pick);
    }

    public void topicLayoutClick(View view) {
        // Without a circle the topicsearch route is opened; with one, SearchTopicActivity is
        // started for that circle. Both answer through CODE_TOPIC.
        if (TextUtils.isEmpty(circleId)) {
            UrlSchemeProxy.topicsearch(this).goForResult(CODE_TOPIC);
            return;
        }
        startActivityForResult(new Intent(this, SearchTopicActivity.class).putExtra("circle_id", circleId), CODE_TOPIC);
    }

    /**
     * Adds a vote: its entries, one a line; a vote needs two entries at least.
     */
    public void onVote(View view) {
        final EditText optionsV = new EditText(this);
        optionsV.setHint("每行一个选项");
        new AlertDialog.Builder(this).setTitle("添加投票").setView(optionsV)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONArray options = new JSONArray();
                        // Splits on line breaks, trims each line and drops blank ones. For
                        // example, "A", an empty line and " B " give two entries, A and B, which
                        // are accepted.
                        for (String line : optionsV.getText().toString().split("\n")) {
                            if (!TextUtils.isEmpty(line.trim())) {
                                options.add(line.trim());
                            }
                        }
                        // With fewer than two entries, only a notice appears, and any vote already
                        // set stays unchanged.
                        if (options.size() < 2) {
                            showToast("投票至少需要两个选项");
                            return;
                        }
                        voteOptions = options;
                        voteContentV.setText(TextUtils.join(" / ", options));
                        votetipV.setText(options.size() + "个选项");
                        votelayout.setVisibility(View.VISIBLE);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Clears the vote, so the next post is sent without one.
     */
    public void onVoteDelete() {
        voteOptions = null;
        voteContentV.setText("");
        votelayout.setVisibility(View.GONE);
    }

    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(CODE_AT);
    }

    public void onFace(View view) {
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
        } else {
            facelayout.show();
        }
    }

    /**
     * Picks the place the post carries (SearchPositionActivity); a second tap leaves it out.
     */
    public void locationClick() {
        // Acts as a toggle: when the place is on, a tap turns it off without clearing the address
        // or coordinates. Otherwise it opens the place picker, passing along the launching
        // intent's position_city.
        if (showPlace) {
            showPlace = false;
            locPlaceV.setText("不显示位置");
            return;
        }
        startActivityForResult(new Intent(this, SearchPositionActivity.class).putExtra("position_city", getIntent().getStringExtra("position_city")), CODE_POSITION);
    }

    public void naviBackClick() {
        finish();
    }
}
