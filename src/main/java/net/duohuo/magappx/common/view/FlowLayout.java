/*
 * A ViewGroup that places its visible children in rows, with spacing between them both across and
 * down. It starts a new row when the next child would pass the right edge. onMeasure and onLayout
 * walk the children with the same wrapping test, so when the width is bounded the measured height
 * matches the rows laid out.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (tags) out left to right and wraps to a new row when one no longer fits.
 */
public class FlowLayout extends ViewGroup {
	int spacing;

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) (8 * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0, y = 0, rowHeight = 0, widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// A child wraps only when the row already holds something, so a child wider than the
			// row gets a row of its own instead of leaving an empty one. With an unspecified width
			// nothing wraps.
			if (bounded && x > 0 && x + child.getMeasuredWidth() > width) {
				x = 0;
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			x += child.getMeasuredWidth() + spacing;
			// Example with width 300, spacing 8 and three children 100 wide: x goes to 108, then
			// 216. The third child gives 316, which is over 300, so it wraps. widest stays 208
			// because the trailing spacing is taken off.
			widest = Math.max(widest, x - spacing);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The right limit is an absolute position, since x starts at the left padding instead of
		// 0.
		int width = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > width) {
				x = getPaddingLeft();
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + spacing;
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
	}
}
