/*
 * Groups text helpers for recommend blocks; its only member is a touch listener that lets taps on
 * clickable spans reach their link while other taps go on.
 */
package net.duohuo.magappx.common.dataview;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Recommend blocks' text helpers.
 */
public class LinearRecommendDataView {

    /**
     * Lets a tap on a link inside the text open the link, while any other tap goes on to the
     * text's parent.
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            // Plain text, or a view not laid out yet, leaves the touch unconsumed so the parent
            // handles it.
            if (!(text instanceof Spanned) || widget.getLayout() == null) {
                return false;
            }
            int action = event.getAction();
            // Only DOWN and UP are examined; moves and cancels pass through.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            // Converts the touch point into layout coordinates by removing padding and adding
            // scroll.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // Asks for spans covering the single character offset under the finger.
            ClickableSpan[] links = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            // DOWN is consumed so the matching UP reaches this listener, and the link fires only
            // on UP.
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}
