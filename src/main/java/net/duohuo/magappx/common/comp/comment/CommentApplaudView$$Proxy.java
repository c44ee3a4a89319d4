/*
 * Applies IUtil.touchAlpha to the four CommentApplaudView views marked @ClickAlpha: the share
 * icon, the comment text, the applaud icon and the page text.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView>{
	
	@Override
	public void inject(Context context, CommentApplaudView obj) {
		IUtil.touchAlpha(obj.iconShareV);
		IUtil.touchAlpha(obj.commentV);
		IUtil.touchAlpha(obj.applaudsIconV);
		IUtil.touchAlpha(obj.pageV);
	}

	@Override
	public void injectEvent(CommentApplaudView obj) {
	}

	@Override
	public void unInjectEvent(CommentApplaudView obj) {
	}
}
