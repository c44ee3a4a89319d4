package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scrolling body of the topic screen.
 */
public class MagNestedScrollView extends NestedScrollView {

	/**
	 * Adds no behavior to NestedScrollView.
	 */
	public MagNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
