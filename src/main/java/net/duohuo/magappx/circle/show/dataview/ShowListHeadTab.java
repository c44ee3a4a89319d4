package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Two tabs at the head of a list; the list can pin them in a box at its top while it scrolls and
 * put them back in their place.
 */
public class ShowListHeadTab {
    public interface OnTabChangeListener {
        void onTabChange(int tab);
    }

    FrameLayout rootV;
    LinearLayout tabsV;
    TextView[] tabVs;
    OnTabChangeListener onTabChangeListener;
    boolean outParent;
    Activity activity;

    public ShowListHeadTab(Activity activity, String... names) {
        this.activity = activity;
        rootV = new FrameLayout(activity);
        // The 44dp minimum keeps the slot's height when the tabs are pinned elsewhere, so the list
        // below does not jump.
        rootV.setMinimumHeight(IUtil.dip2px(activity, 44));
        tabsV = new LinearLayout(activity);
        tabsV.setBackgroundColor(activity.getResources().getColor(R.color.white));
        tabVs = new TextView[names.length];
        for (int i = 0; i < names.length; i++) {
            final int tab = i;
            tabVs[i] = new TextView(activity);
            tabVs[i].setText(names[i]);
            tabVs[i].setGravity(Gravity.CENTER);
            tabVs[i].setTextSize(15);
            tabVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight changes before the listener runs.
                    select(tab);
                    if (onTabChangeListener != null) {
                        onTabChangeListener.onTabChange(tab);
                    }
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the row.
            tabsV.addView(tabVs[i], new LinearLayout.LayoutParams(0, IUtil.dip2px(activity, 44), 1));
        }
        rootV.addView(tabsV);
        // Starts on tab 0 without calling the listener.
        select(0);
    }

    void select(int tab) {
        for (int i = 0; i < tabVs.length; i++) {
            tabVs[i].setTextColor(activity.getResources().getColor(i == tab ? R.color.link : R.color.grey_light));
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public View getRootView() {
        return rootV;
    }

    /** Whether the tabs are pinned in a box out of their place. */
    public boolean isOutParent() {
        return outParent;
    }

    /** Puts pinned tabs back in their place. */
    public void resetTabs() {
        // A no-op when the tabs are already in place.
        if (!outParent) {
            return;
        }
        ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        // A view can have only one parent, so it must leave the box before it is added back.
        rootV.addView(tabsV);
        outParent = false;
    }

    /** Pins the tabs in the given box. */
    public void tabsAddTo(ViewGroup box) {
        // Pinning into the box the tabs are already in does nothing.
        if (tabsV.getParent() == box) {
            return;
        }
        ((ViewGroup) tabsV.getParent()).removeView(tabsV);
        box.addView(tabsV);
        outParent = true;
    }
}
