/*
 * Lets a screen size the pager to one child's content height and get a callback for taps on the
 * pager, while swipes still reach ViewPager.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pager whose height follows the page shown (updateHeight), and that reports a tap that does
 * not scroll it.
 */
public class ScrollByViewpager extends ViewPager {

    public interface OnClickListener {
        void onClickListener();
    }

    private OnClickListener onClickListener;
    private float downX;
    private float downY;

    public ScrollByViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void updateHeight(int position) {
        // The index refers to the pager's current child views.
        View child = getChildAt(position);
        if (child == null) {
            return;
        }
        // Measuring at the exact pager width with an unspecified height makes the child report its
        // full content height, which then becomes the pager's own height.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        params.height = child.getMeasuredHeight();
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && onClickListener != null
                && Math.abs(ev.getX() - downX) < 10 && Math.abs(ev.getY() - downY) < 10) {
            // A press and release less than 10px apart on both axes counts as a tap; the event
            // still goes on to ViewPager afterwards.
            onClickListener.onClickListener();
        }
        return super.onTouchEvent(ev);
    }
}
