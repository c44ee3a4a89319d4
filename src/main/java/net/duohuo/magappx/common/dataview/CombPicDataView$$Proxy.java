/*
 * Applies IUtil.touchAlpha to each of the six image views that CombPicDataView marks with
 * @ClickAlpha, and leaves both event hooks empty.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {
	@Override
	public void inject(Context context, CombPicDataView obj) {
		IUtil.touchAlpha(obj.forthPicV);
		IUtil.touchAlpha(obj.rlSecondPic);
		IUtil.touchAlpha(obj.rlFirstPic);
		IUtil.touchAlpha(obj.secondPicV);
		IUtil.touchAlpha(obj.firstPicV);
		IUtil.touchAlpha(obj.thirdPicV);
	}

	@Override
	public void injectEvent(CombPicDataView obj) {

	}

	@Override
	public void unInjectEvent(CombPicDataView obj) {

	}

}
