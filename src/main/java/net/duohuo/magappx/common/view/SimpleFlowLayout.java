package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout of the search history tags.
 */
public class SimpleFlowLayout extends FlowLayout {

	/**
	 * Adds nothing to FlowLayout. All layout work happens there.
	 */
	public SimpleFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
