/*
 * Builds, in code, a full-width popup anchored to the screen bottom: a centred title naming the
 * show's user above a list fixed at 360dp high. The list is a DataPageAdapter over
 * API.Show.showContentAssistanceList with content_id set. It turns each row into a
 * TopicContributionUser drawn by TopicContributionUserDataView. Nothing is requested at
 * construction; show() starts loading and then displays the window.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicContributionUserDataView;
import net.duohuo.magappx.circle.show.model.TopicContributionUser;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * The assistance ranking of a show in a topic: who gave the show how much hot, highest first.
 */
public class TopicContributionPopWindow extends PopupWindow {
    Activity activity;
    DataPageAdapter adapter;

    public TopicContributionPopWindow(Activity activity, String contentId, User user) {
        super(activity);
        this.activity = activity;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        TextView titleV = new TextView(activity);
        // A null user leaves only the suffix as the title.
        titleV.setText((user == null ? "" : user.getName()) + "的助力榜");
        titleV.setGravity(Gravity.CENTER);
        box.addView(titleV);
        ListView listView = new ListView(activity);
        adapter = new DataPageAdapter(activity, API.Show.showContentAssistanceList, TopicContributionUser.class, TopicContributionUserDataView.class);
        adapter.param("content_id", contentId);
        listView.setAdapter(adapter);
        // The list gets a fixed 360dp height because the window wraps its content; without it the
        // list alone would decide the popup's height.
        box.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IUtil.dip2px(activity, 360)));
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background drawable is transparent, so only the white box is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        // Starts the adapter's loading with next() right before the popup is placed at the bottom
        // of the activity's decor view.
        adapter.next();
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
