package net.duohuo.magappx.circle.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frosted layer over a topic's cover: a translucent grey veil over what lies beneath it.
 */
public class BlurringView extends View {

	public BlurringView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Alpha 0x99 of 0xFF leaves the grey about 60% opaque. Nothing is actually blurred.
		setBackgroundColor(0x99CCCCCC);
	}
}
