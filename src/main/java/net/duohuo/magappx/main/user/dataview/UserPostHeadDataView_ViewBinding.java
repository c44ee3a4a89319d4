/*
 * Binds UserPostHeadDataView's four view fields to views under a root view and wires the
 * user_post_box click to post; unbind reverses both. The post row is looked up once and serves as
 * both a field and the click target.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView> implements Unbinder {
	protected T target;

	/**
	 * Kept so unbind can remove the click listener from the post row.
	 */
	private View view2131233327;

	@UiThread
	public UserPostHeadDataView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
		// A single lookup serves both the field and the handler; castView throws if the view is
		// not a LinearLayout.
		view = Utils.findRequiredView(source, R.id.user_post_box, "field 'userPostBoxV' and method 'post'");
		target.userPostBoxV = Utils.castView(view, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
		view2131233327 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.post();
			}
		});
		target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
		target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of unbind, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headV = null;
		target.userPostBoxV = null;
		target.postIconV = null;
		target.blankV = null;

		view2131233327.setOnClickListener(null);
		view2131233327 = null;

		this.target = null;
	}
}
