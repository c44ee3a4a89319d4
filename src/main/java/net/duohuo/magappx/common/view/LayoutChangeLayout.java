package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar above the soft keyboard of a post screen, a row of its own children.
 */
public class LayoutChangeLayout extends LinearLayout {

	public LayoutChangeLayout(Context context, AttributeSet attrs) {
		// A plain LinearLayout; its orientation and children come from the layout attributes.
		super(context, attrs);
	}
}
