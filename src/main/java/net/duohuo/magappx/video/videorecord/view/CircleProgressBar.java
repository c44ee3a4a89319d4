/*
 * Draws a single red ring, 4dp wide, centred in a view that asks for 72dp on each side unless the
 * parent's measure spec decides otherwise.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the record button of the camera screen.
 */
public class CircleProgressBar extends View {
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		paint.setColor(0xffFF4A4A);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (72 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The whole stroke width is taken off even though the stroke straddles the path, so half a
		// stroke of margin remains: 72dp at density 2 is 144px, the stroke is 8px, the radius is
		// 64, and the outer edge lands at 68 of 72.
		float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
	}
}
