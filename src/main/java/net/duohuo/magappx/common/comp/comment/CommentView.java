/*
 * Handles taps on the picuploadlayout view by applying IUtil.touchAlpha to the tapped view,
 * through the listener set in CommentView_ViewBinding.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class CommentView {

	public static CommentView init(Activity activity) {
		return null;
	}

	@OnClick(R.id.picuploadlayout)
	public void picupLoadLayoutCilck(View view) {
			IUtil.touchAlpha(view);
	}
}
