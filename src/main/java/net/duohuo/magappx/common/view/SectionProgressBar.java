/*
 * Draws a solid bar over its whole area, 4dp tall unless its parent sets the height.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The thin bar of a video recording's length at the top of the camera screen.
 */
public class SectionProgressBar extends View {
	Paint paint = new Paint();

	public SectionProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xff444444);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// resolveSize keeps 4dp (for example 8px at density 2) unless the height spec is exact or
		// caps it lower.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize((int) (4 * getResources().getDisplayMetrics().density), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Fills the full bounds with opaque dark grey on every draw.
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
	}
}
