package net.duohuo.magappx.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * Html image getter for the face and icon images inside titles: a face named by its source shows
 * at text size, any other image is left out.
 */
public class IconImageGet implements Html.ImageGetter {

	private static IconImageGet instance;

	/**
	 * Created on first call and shared after that; the getter keeps no state between calls.
	 */
	public static IconImageGet instance() {
		if (instance == null) {
			instance = new IconImageGet();
		}
		return instance;
	}

	@Override
	public Drawable getDrawable(String source) {
		int id = TextFaceUtil.faceId(source);
		// 0 means the source names no face, and no drawable is given for it.
		if (id == 0) {
			return null;
		}
		Context context = Ioc.getApplicationContext();
		Drawable drawable = context.getResources().getDrawable(id);
		// Every face gets the same 18dp square, whatever the drawable's own size.
		int size = IUtil.dip2px(context, 18);
		drawable.setBounds(0, 0, size, size);
		return drawable;
	}
}
