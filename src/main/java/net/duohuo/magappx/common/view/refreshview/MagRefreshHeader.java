package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The pull-to-refresh header of MagScollerRecyclerView: hidden at rest, it tells the pull
 * and the refresh in progress.
 */
public class MagRefreshHeader extends TextView {
    public static final int STATE_NORMAL = 0, STATE_PULLING = 1, STATE_REFRESHING = 2;

    public MagRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setState(STATE_NORMAL);
    }

    /**
     * STATE_NORMAL hides the header. Any other value shows it, and only STATE_REFRESHING shows the
     * refreshing text; STATE_PULLING and unknown values show the release prompt.
     */
    public void setState(int state) {
        setVisibility(state == STATE_NORMAL ? View.GONE : View.VISIBLE);
        setText(state == STATE_REFRESHING ? "正在刷新..." : "松开刷新");
    }
}
