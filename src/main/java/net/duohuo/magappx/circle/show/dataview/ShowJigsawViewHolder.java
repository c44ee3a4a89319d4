/*
 * Extends the usual show row for the jigsaw style. It first runs the parent's binding, then
 * overrides the picture area and builds a vote list by hand. The vote box is cleared on every
 * bind, so a reused row never keeps the options of an earlier item.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * A show of the jigsaw style ("pintu"): its pictures come as one joined cover, and a vote is
 * shown when it has at least two entries.
 */
public class ShowJigsawViewHolder extends ShowItemDataView {
    View headBoxV;
    View nameBoxV;
    View picBoxV;
    View voteBoxV;

    public ShowJigsawViewHolder(Context context) {
        super(context);
    }

    @Override
    public void bindView(ShowItem data) {
        // The parent binds first so the changes below, such as hiding connectView, win over what
        // it set.
        super.bindView(data);
        if (data == null) {
            return;
        }
        // A non-video item with a non-empty cover counts as a jigsaw; a video, or an item with no
        // cover, hides the picture box.
        boolean jigsaw = !data.isVideo() && !TextUtils.isEmpty(data.cover);
        picBoxV.setVisibility(jigsaw ? View.VISIBLE : View.GONE);
        if (jigsaw) {
            connectView.setVisibility(View.GONE);
            ((FrescoImageView) picBoxV.findViewById(R.id.pic)).loadView(data.cover, R.color.image_def);
        }
        ViewGroup voteBox = (ViewGroup) voteBoxV;
        // The options are built fresh each time, so they must be removed first or they would pile
        // up across binds.
        voteBox.removeAllViews();
        JSONArray options = data.vote == null ? null : data.vote.getJSONArray("options");
        voteBox.setVisibility(options != null && options.size() >= 2 ? View.VISIBLE : View.GONE);
        // A missing vote, a missing "options" array, or a single option keeps the box hidden and
        // ends the bind here.
        if (options == null || options.size() < 2) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            TextView optionV = new TextView(context);
            // Each line is numbered from 1, e.g. "1. Red  12票"; getIntValue gives 0 when an option
            // has no count.
            optionV.setText((i + 1) + ". " + options.getJSONObject(i).getString("title") + "  " + options.getJSONObject(i).getIntValue("count") + "票");
            voteBox.addView(optionV);
        }
    }
}
