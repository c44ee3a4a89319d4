/*
 * Wraps the title bar views of an activity's layout. The constructor looks each view up once by id
 * and makes the back view finish the activity. Every setter then changes its view only if that
 * view was found, and returns this so calls can be chained.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The title bar of a screen whose layout includes layout/include_navigator: back, title and one
 * action. Each call does nothing when the layout has no such bar.
 */
public class Navigator {
	View barV;
	View backV;
	View backImgV;
	TextView backTextV;
	TextView titleV;
	ImageView actionV;
	TextView actionTextV;

	/**
	 * findViewById searches the activity's current content view, so a Navigator built before
	 * setContentView holds only nulls. MagBaseActivity builds a fresh one in afterContentView for
	 * that reason.
	 */
	public Navigator(final Activity activity) {
		barV = activity.findViewById(R.id.navigator_bar);
		backV = activity.findViewById(R.id.navi_back);
		backImgV = activity.findViewById(R.id.navi_back_img);
		backTextV = (TextView) activity.findViewById(R.id.navi_back_text);
		titleV = (TextView) activity.findViewById(R.id.navi_title);
		actionV = (ImageView) activity.findViewById(R.id.navi_action);
		actionTextV = (TextView) activity.findViewById(R.id.navi_action_text);
		if (backV != null) {
			backV.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.finish();
				}
			});
		}
	}

	public Navigator setTitle(CharSequence title) {
		if (titleV != null) {
			titleV.setText(title);
		}
		return this;
	}

	public Navigator setNaviBackTitle(String title) {
		if (backTextV != null) {
			backTextV.setText(title);
		}
		return this;
	}

	public Navigator setIconNaviBackVisible(int visibility) {
		if (backImgV != null) {
			backImgV.setVisibility(visibility);
		}
		return this;
	}

	/**
	 * The icon is a drawable resource id. The action view is made visible here because hideAction
	 * may have set it to GONE.
	 */
	public Navigator setAction(int icon, View.OnClickListener listener) {
		if (actionV != null) {
			actionV.setImageResource(icon);
			actionV.setOnClickListener(listener);
			actionV.setVisibility(View.VISIBLE);
		}
		return this;
	}

	/**
	 * This can be called again to relabel the action. PicPickAlbumActivity does so on every tap to
	 * show the count, each time passing the same listener.
	 */
	public Navigator setActionText(String text, View.OnClickListener listener) {
		if (actionTextV != null) {
			actionTextV.setText(text);
			actionTextV.setOnClickListener(listener);
			actionTextV.setVisibility(View.VISIBLE);
		}
		return this;
	}

	/**
	 * Hides both action views, the icon and the text. A later setAction or setActionText shows its
	 * view again.
	 */
	public Navigator hideAction() {
		if (actionV != null) {
			actionV.setVisibility(View.GONE);
		}
		if (actionTextV != null) {
			actionTextV.setVisibility(View.GONE);
		}
		return this;
	}

	/** Shows or hides the whole bar. */
	public Navigator setVisible(boolean visible) {
		if (barV != null) {
			barV.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
		return this;
	}
}
