/*
 * Treats each touch gesture as at most one of three things: a horizontal slide of a row, a
 * downward pull at the top, or ordinary list scrolling and clicks. onInterceptTouchEvent records
 * the down point and the row it hit. moveStarts then decides whether the gesture slides or pulls,
 * and onTouchEvent moves the row or updates the tip. A pull past refreshDistance calls the
 * listener, and the caller must end it with onTopBack.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A list with pull-to-refresh at the top and rows that slide left to show their delete button
 * (the row's tvDelete view). The refresh tip is a header, so it counts in getHeaderViewsCount.
 */
public class ListSlideView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private TextView tipV;
    private int touchSlop;
    private int refreshDistance;
    private float downX, downY;
    private boolean pulling, sliding, refreshing;
    private View touchRow;
    private View openRow;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels, e.g. 120 at density 2; the tip gets the same height, so the pull
        // threshold equals the tip's size.
        refreshDistance = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        tipV = new TextView(context);
        tipV.setGravity(Gravity.CENTER);
        tipV.setTextColor(0xff999999);
        tipV.setHeight(refreshDistance);
        tipV.setVisibility(View.GONE);
        header.addView(tipV, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addHeaderView(header, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * Ends a refresh: shows the message briefly, then hides the tip.
     */
    public void onTopBack(boolean success, String msg) {
        // Clearing refreshing lets a new pull start; the delayed hide is skipped if another
        // refresh began within the 800 ms.
        refreshing = false;
        tipV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    tipV.setVisibility(View.GONE);
                }
            }
        }, 800);
    }

    /**
     * Closes the row whose delete button is showing.
     */
    public void slideBack() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    /**
     * Returns 0 when there is no row or the row has no tvDelete view, which also prevents sliding;
     * before layout the width is 0 too.
     */
    private int deleteWidth(View row) {
        View delete = row == null ? null : row.findViewById(R.id.tvDelete);
        return delete == null ? 0 : delete.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulling = false;
            sliding = false;
            int position = pointToPosition((int) downX, (int) downY);
            // pointToPosition counts the header too, so subtracting the first visible position
            // gives the index of the child on screen.
            touchRow = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            if (openRow != null && openRow != touchRow) {
                slideBack();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && moveStarts(ev)) {
            // Claiming the gesture here sends the rest of it to onTouchEvent and cancels it for
            // the row beneath.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean moveStarts(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // The choice holds for the rest of the gesture. With touchSlop 16, dx -30 and dy 5 starts
        // a slide if the row has a delete button; dx 3 and dy 40 starts a pull only at the top,
        // with a listener set and no refresh running.
        if (!pulling && !sliding) {
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && deleteWidth(touchRow) > 0) {
                sliding = true;
            } else if (dy > touchSlop && dy > Math.abs(dx) && !refreshing && onRefreshListener != null
                    && getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0)) {
                pulling = true;
            }
        }
        return pulling || sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveStarts(ev);
                if (sliding) {
                    int width = deleteWidth(touchRow);
                    // The offset is how far the finger moved left, plus the full width if the row
                    // was already open, clamped to 0..width. With width 200, a closed row moved 80
                    // px left gives 80; an open row moved 50 px right gives 150.
                    int x = (int) Math.max(0, Math.min(width, downX - ev.getX() + (touchRow == openRow ? width : 0)));
                    touchRow.scrollTo(x, 0);
                    return true;
                }
                if (pulling) {
                    tipV.setVisibility(View.VISIBLE);
                    tipV.setText(ev.getY() - downY > refreshDistance ? "释放刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    int width = deleteWidth(touchRow);
                    // Snaps at half the button width: with width 200, an offset of 120 opens the
                    // row and 90 closes it.
                    if (touchRow.getScrollX() > width / 2) {
                        touchRow.scrollTo(width, 0);
                        openRow = touchRow;
                    } else {
                        touchRow.scrollTo(0, 0);
                        openRow = null;
                    }
                    return true;
                }
                if (pulling) {
                    pulling = false;
                    // A cancelled pull doesn't refresh; refreshing stays true, and the tip
                    // visible, until onTopBack is called.
                    if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > refreshDistance) {
                        refreshing = true;
                        tipV.setText("正在刷新...");
                        onRefreshListener.onRefresh();
                    } else {
                        tipV.setVisibility(View.GONE);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
