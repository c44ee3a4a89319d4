/*
 * Shows the share card picture for a topic and lets the user send it. onCreate requests
 * API.Show.showShared with the topicId extra and keeps the returned pic and link. The navigator's
 * share action then uses them.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A topic's share card: the card picture the server makes for the topic (showShared), shared
 * with the navigator's action.
 */
public class ShowTopicShareCardActivity extends MagBaseActivity {
    FrescoImageView picV;

    @Extra
    String topicId;

    /**
     * Both stay null until a successful response arrives.
     */
    String pic;
    String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_topic_share_card);
        setTitle("分享卡片");
        Net net = Net.url(API.Show.showShared);
        net.param("topic_id", topicId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure pic stays null, so the share action does nothing.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                pic = result.getData().getString("pic");
                link = result.getData().getString("link");
                picV.loadView(pic, R.color.topic_bg_def);
            }
        });
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against tapping share before the card picture is known.
                if (TextUtils.isEmpty(pic)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Prefers the link; when the response had none, the picture URL is shared instead.
                intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(link) ? pic : link);
                startActivity(Intent.createChooser(intent, "分享"));
            }
        });
    }
}
