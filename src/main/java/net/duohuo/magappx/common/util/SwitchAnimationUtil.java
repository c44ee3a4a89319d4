package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.util.IUtil;

/**
 * Shows or hides a panel with a slide (from the bottom, or from the top when fromTop) and a fade.
 */
public class SwitchAnimationUtil {

	public static void switchView(Activity activity, boolean show, final View view, boolean fromTop) {
		if (activity == null || view == null) {
			return;
		}
		// The panel slides 150 dp, up from below or, with fromTop, down from above; distance is
		// the offset at which a hidden panel sits.
		float distance = IUtil.dip2px(activity, 150) * (fromTop ? -1 : 1);
		view.setVisibility(show ? View.VISIBLE : View.GONE);
		// Both animations run together for 200 ms; a shown panel ends at its layout position and
		// fully opaque.
		ObjectAnimator.ofFloat(view, "translationY", show ? distance : 0, show ? 0 : distance).setDuration(200).start();
		ObjectAnimator.ofFloat(view, "alpha", show ? 0 : 1, show ? 1 : 0).setDuration(200).start();
	}
}
