/*
 * Renders a row of two threads from a list of ForumDataItem. It fills slot 0, and slot 1 when the
 * list has a second item, through parallel view arrays indexed by slot. Each slot has its own
 * click methods for the thread, the author's home and praise. Praising goes through
 * FroumDataViewStyleWeiBo.applaud and rebinds the row with notifyChange after the server accepts
 * it.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

import java.util.List;

/**
 * A row of two threads side by side: cover, picture count, author, praises and title; the right
 * slot stays empty when the row holds one thread.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {
    /**
     * The second slot's container is hidden with INVISIBLE rather than GONE, so it keeps its space
     * in the layout.
     */
    View bigPicListTwoV;
    /**
     * Each of these arrays holds one view per slot, with index 0 for the left thread and 1 for the
     * right; bindView and the click methods depend on this order.
     */
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.forum_two_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> data) {
        bigPicListTwoV.setVisibility(data.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // The loop stops at two items. For a one-thread row, slot 1's views are not rebound and
        // stay as they were.
        for (int i = 0; i < 2 && i < data.size(); i++) {
            ForumDataItem item = data.get(i);
            // A null picture list counts as zero. For example, 3 pictures loads the first
            // thumbnail and shows "3图", while 1 picture hides the count.
            int count = item.getPics() == null ? 0 : item.getPics().size();
            picVs[i].loadView(count > 0 ? item.getPics().get(0).getTburl() : null, R.color.image_def);
            picNumberVs[i].setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(count + "图");
            headVs[i].loadView(item.getUserHead(), R.drawable.default_avatar, true);
            headTag[i].setVisibility(TextUtils.isEmpty(item.getGroup_ico_src()) ? View.GONE : View.VISIBLE);
            headTag[i].loadView(item.getGroup_ico_src(), R.color.image_def);
            userNameVs[i].setText(item.getUserName());
            applaudiconVs[i].setSelected(item.applauded);
            applaudsCountVs[i].setText(item.applauds + "");
            des[i].setText(item.getTitleSpannable());
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.video) ? View.GONE : View.VISIBLE);
        }
    }

    public void itemClick() {
        UrlScheme.toUrl(context, getData().get(0).getLink());
    }

    public void itemTwoClick() {
        // Reads index 1, so it is reachable only while the second slot is visible, which needs two
        // items.
        UrlScheme.toUrl(context, getData().get(1).getLink());
    }

    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUserId()).go();
    }

    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUserId()).go();
    }

    public void applaudboxClick() {
        applaud(0);
    }

    public void applaudboxTwoClick() {
        applaud(1);
    }

    /**
     * slot picks the thread within the row. The callback rebinds the whole row so the praise icon
     * and count show the new state.
     */
    void applaud(int slot) {
        FroumDataViewStyleWeiBo.applaud((Activity) context, getData().get(slot), new Runnable() {
            @Override
            public void run() {
                notifyChange();
            }
        });
    }
}
