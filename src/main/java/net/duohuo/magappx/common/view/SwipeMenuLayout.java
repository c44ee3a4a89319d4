/*
 * Lays the first child over the full width and the menu children in a row just outside one edge,
 * so scrolling the whole layout sideways reveals them. A sideways drag becomes a scrollX between 0
 * and menuWidth, or its negative for a left menu. A release snaps the row fully open or closed
 * through the Scroller, which computeScroll steps each frame. menuWidth, set in onMeasure, gates
 * all swipe handling: with no visible menu child it stays 0 and touches pass through.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children form a menu (such as a
 * delete button) hidden beside it. Swiping the row sideways slides the menu out; a tap on the
 * open row or quickClose() hides it again. By default the menu sits on the right and opens with
 * a swipe to the left; setLeftSwipe(false) puts it on the left.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    /**
     * The sum of the measured widths of the visible menu children, recomputed on every measure.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    /**
     * The smallest move, in pixels, that counts as a swipe rather than a tap.
     */
    private final int touchSlop;
    private final Scroller scroller;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            quickClose();
        }
    }

    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The row is closed before the relayout, since an open scroll for one side would point
        // away from a menu on the other side.
        quickClose();
        requestLayout();
    }

    /**
     * Hides the menu at once, without the slide.
     */
    public void quickClose() {
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    public boolean isOpen() {
        // Any nonzero scroll counts as open, including a row that is part way through a slide.
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                // The content is measured once with the given specs to learn its width when the
                // parent leaves width open, then again at that exact width.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    width = child.getMeasuredWidth();
                }
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                height = child.getMeasuredHeight();
            } else {
                // Menu children keep their own width but take exactly the content's height, so the
                // buttons fill the row.
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // Example: with width 1080 and menuWidth 200, a right menu sits at 1080 to 1280 and shows
        // at scrollX 200; a left menu sits at -200 to 0 and shows at scrollX -200.
        int left = leftSwipe ? width : -menuWidth;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, width, child.getMeasuredHeight());
            } else {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    // Once the move passes the slop, the parent list may no longer take over the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking it.
                if (isOpen() && (leftSwipe ? ev.getX() < getWidth() - Math.abs(getScrollX()) : ev.getX() > Math.abs(getScrollX()))) {
                    // Example: with a right menu, width 1080 and scrollX 200, the content shows at
                    // x 0 to 880, so a release there closes the row instead of clicking it.
                    smoothTo(0);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claims the gesture so the following moves come to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left makes scrollX grow, which pulls a right menu into view.
                int scrollX = getScrollX() + (int) (lastX - ev.getX());
                lastX = ev.getX();
                scrollTo(leftSwipe ? Math.max(0, Math.min(scrollX, menuWidth)) : Math.min(0, Math.max(scrollX, -menuWidth)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back to the parent for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                // Example: with menuWidth 200, a release at scroll 120 opens the row to 200, and a
                // release at 80 closes it.
                boolean open = Math.abs(getScrollX()) > menuWidth / 2;
                smoothTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothTo(int x) {
        // Starts a 200ms slide from the current scroll to x; invalidate triggers computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Applies the Scroller's position each frame and asks for another frame until the
            // Scroller finishes.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The row comes back closed when it is attached again.
        quickClose();
        super.onDetachedFromWindow();
    }
}
