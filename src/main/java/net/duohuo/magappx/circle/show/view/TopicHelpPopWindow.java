/*
 * Builds a full-width white box in code and shows it centred over the activity's decor view. The
 * box holds a message naming the user, a red gold-assist action and a close action. The gold
 * action first dismisses the popup, then opens API.Show.goldAssistanceWap with the show's
 * content_id as a query through UrlScheme.toUrl. Close only dismisses. The popup keeps no state
 * other than the activity it uses for placement.
 */
package net.duohuo.magappx.circle.show.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * Shown when the free assists are used up: asks for help with gold coins (the server's gold
 * assistance page for the show) or closes.
 */
public class TopicHelpPopWindow extends PopupWindow {
    Activity activity;

    public TopicHelpPopWindow(final Activity activity, final String contentId, User user) {
        super(activity);
        this.activity = activity;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.WHITE);
        TextView tipV = new TextView(activity);
        // A null user falls back to the word Ta in the message.
        tipV.setText("今日免费助力次数已用完，可用金币继续为" + (user == null ? "Ta" : user.getName()) + "助力");
        box.addView(tipV);
        TextView goldV = new TextView(activity);
        goldV.setText("金币助力");
        goldV.setTextColor(Color.parseColor("#F83D40"));
        goldV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before navigating, so the popup is not left over the screen that the
                // link opens.
                dismiss();
                // Example: contentId 15 opens goldAssistanceWap followed by ?content_id=15.
                // contentId is appended exactly as given.
                UrlScheme.toUrl(activity, API.Show.goldAssistanceWap + "?content_id=" + contentId);
            }
        });
        box.addView(goldV);
        TextView closeV = new TextView(activity);
        closeV.setText("关闭");
        closeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        box.addView(closeV);
        setContentView(box);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
