package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom menu bar of the community assistant's chat, a row of its own children.
 */
public class CustomMenuView extends LinearLayout {

	/**
	 * Only the XML constructor exists, so this view can be inflated but not built in code from a
	 * Context alone.
	 */
	public CustomMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
