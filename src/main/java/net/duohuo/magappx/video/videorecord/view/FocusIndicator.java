/*
 * Draws a white 2dp outline square that fills the view, which asks for 64dp on each side unless
 * its parent's measure spec decides otherwise.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square frame that marks the camera's focus point.
 */
public class FocusIndicator extends View {
	Paint paint = new Paint();

	public FocusIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		paint.setColor(0xffFFFFFF);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A stroke is centred on the rectangle's edges, so insetting by half its width keeps it
		// whole inside the view: at density 3 the stroke is 6px, and the square runs from 3 to
		// width minus 3.
		float half = paint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
	}
}
