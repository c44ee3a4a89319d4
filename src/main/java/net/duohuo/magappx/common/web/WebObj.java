package net.duohuo.magappx.common.web;

import android.app.Activity;

/**
 * The object that a web screen hands to its pages' scripts (BaseWebActivity.addWebObj).
 */
public class WebObj {
	Activity activity;
	BaseWebActivity webActivity;

	/**
	 * Both references are kept as passed; nothing here checks them.
	 */
	public WebObj(Activity activity, BaseWebActivity webActivity) {
		this.activity = activity;
		this.webActivity = webActivity;
	}
}
