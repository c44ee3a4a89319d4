package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

/**
 * What a web page asks the app to share: a link (title, description, picture) or, with type 1, an
 * image (imageurl or a bitmap made by the app).
 */
public class JsShare {
	public String title;
	public String description;
	public String pic;
	public String url;
	public String naviTitle;
	public String imageurl;
	public String platforms;
	public int type;
	/**
	 * Transient, so serialization leaves the bitmap out.
	 */
	public transient Bitmap mBitmap;
}
