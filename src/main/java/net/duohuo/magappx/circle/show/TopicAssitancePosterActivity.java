/*
 * Shows an assist poster built from a TopicAssitBean parsed out of the topicAssist string extra.
 * It fills the poster picture, topic name and description, and adds a share action that sends an
 * invitation text through the system chooser.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicAssitBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The poster a user shares to ask for assists with a show in an assisted topic: the topic's
 * poster and text (the "topicAssist" extra, the show's assistance item as JSON).
 */
public class TopicAssitancePosterActivity extends MagBaseActivity {
    TopicAssitBean topicAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_assitance_poster);
        setTitle("邀请助力");
        // The null check below covers a bean that could not be built from the extra.
        topicAssist = SafeJsonUtil.parseBean(getIntent().getStringExtra("topicAssist"), TopicAssitBean.class);
        // Closes at once and returns before any view is filled, so the code below can rely on a
        // bean.
        if (topicAssist == null) {
            finish();
            return;
        }
        ((FrescoImageView) findViewById(R.id.pic)).loadView(topicAssist.getBusinessPost(), R.color.topic_bg_def);
        ((TextView) findViewById(R.id.name)).setText(topicAssist.getTopicName());
        ((TextView) findViewById(R.id.des)).setText(topicAssist.getBusinessDesc());
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The text joins a fixed invitation prefix, the topic name and the hot rank link,
                // with a space before the link.
                intent.putExtra(Intent.EXTRA_TEXT, "快来为我助力：" + topicAssist.getTopicName() + " " + topicAssist.getHotRankLink());
                startActivity(Intent.createChooser(intent, "邀请助力"));
            }
        });
    }
}
