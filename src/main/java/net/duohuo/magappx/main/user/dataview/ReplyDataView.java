/*
 * Shows one ReplyModel from the user's reply list. bindView writes the fixed "回复了帖子" label, the
 * reply text, the title of the post it answers, the time and a "来自" forum line. replyLayoutClick
 * opens the reply's link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One of the user's forum replies: the reply, the post it answers, the forum and the time; a tap
 * opens the post.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    TextView replyInfoV;
    TextView replyContentV;
    TextView contentV;
    TextView timeTipsV;
    TextView fromNameV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_user_reply, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        replyInfoV.setText("回复了帖子");
        replyContentV.setText(data.getContent());
        contentV.setText(data.getTitle());
        timeTipsV.setText(data.getTime());
        // An empty forum name gives an empty line rather than a bare "来自".
        fromNameV.setText(TextUtils.isEmpty(data.getForumName()) ? "" : "来自" + data.getForumName());
    }

    public void replyLayoutClick() {
        // Without bound data, or with an empty link, the click does nothing.
        if (getData() != null && !TextUtils.isEmpty(getData().getLink())) {
            UrlScheme.toUrl(getContext(), getData().getLink());
        }
    }
}
