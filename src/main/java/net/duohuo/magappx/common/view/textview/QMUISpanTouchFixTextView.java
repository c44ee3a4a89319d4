/*
 * Finds the ClickableSpan under each touch from the text layout. Touches on a span are consumed
 * and click the span on release; all other touches go to TextView.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose link spans take the taps that land on them, while a tap on plain text stays the
 * view's own click (a row's content opens the row).
 */
public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the release clicks; the down and move events over the span are consumed, so
            // they do not reach the view's own click.
            span.onClick(this);
        }
        return true;
    }

    private ClickableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (!(getText() instanceof Spanned) || layout == null) {
            // Plain text or a layout not built yet means there is no span to hit.
            return null;
        }
        int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
        float x = event.getX() - getTotalPaddingLeft() + getScrollX();
        // A tap past the end of a short line, or before its start, hits no character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // The offset is the nearest character edge, so a tap left of it hit the previous
        // character. Example: a character at offset 3 spans x 30 to 40; a tap at x 38 gives edge 4
        // at x 40, then offset 3.
        if (offset > layout.getLineStart(line) && x < layout.getPrimaryHorizontal(offset)) {
            offset--;
        }
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset + 1, ClickableSpan.class);
        // Where spans overlap, the first one returned is used.
        return spans.length == 0 ? null : spans[0];
    }
}
