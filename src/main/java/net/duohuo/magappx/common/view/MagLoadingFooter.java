/*
 * Shows the state of loading the next page as one centred line of text, driven through setState by
 * the list it ends.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The load-more footer of MagScollerRecyclerView: empty at rest, then loading or no more.
 */
public class MagLoadingFooter extends TextView {
    public static final int STATE_NORMAL = 0, STATE_LOADING = 1, STATE_NO_MORE = 2;

    public MagLoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12dp of top and bottom padding, for example 36px at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        // At rest the footer is INVISIBLE rather than GONE, so it keeps its space in the list.
        setVisibility(state == STATE_NORMAL ? View.INVISIBLE : View.VISIBLE);
        setText(state == STATE_NO_MORE ? "没有更多了" : "正在加载...");
    }
}
