/*
 * Connects UserInfoHeadView's annotated fields and handlers to views inside a given root view, and
 * detaches them again. The constructor looks up each required view by id and assigns it to the
 * target's field. It then attaches debouncing click listeners to five rows, and a long-click
 * listener to avatar_layout, all delegating to target methods, and resolves the white colour with
 * the context's theme. Every view that gets a listener is kept in its own field so unbind can
 * remove that listener later.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
	/**
	 * Held until unbind; null marks a binding that has already been cleared.
	 */
	protected T target;

	/**
	 * Each of these private fields keeps one view that received a listener, so unbind can detach
	 * it.
	 */
	private View view2131231229;

	private View view2131231970;

	private View view2131231487;

	private View view2131230915;

	private View view2131233331;

	private View view2131230942;

	@UiThread
	public UserInfoHeadView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view is of another type; the
		// description string names the field in that error.
		target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
		target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
		target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
		target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
		// box1 is only shown or hidden, so it is kept as a plain View without a cast.
		target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
		target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
		target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
		target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
		target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
		target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);
		view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
		view2131231229 = view;
		// DebouncingOnClickListener filters out repeated taps that arrive in quick succession
		// before delegating.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// scoreLayoutClick and avatarLayoutClick receive the clicked view; the other
				// handlers take no arguments.
				target.scoreLayoutClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
		view2131231970 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.levelLayoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
		view2131231487 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.signLayoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
		view2131230915 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.attentionLayout();
			}
		});
		view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
		view2131233331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.avatarLayoutClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
		view2131230942 = view;
		// A plain long-click listener; the target's return value decides whether the event is
		// consumed.
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p0) {
				return target.onHeadLongClick();
			}
		});
		// The colour is resolved through the source view's context theme and stored in the
		// target's white field.
		Context context = source.getContext();
		Resources res = context.getResources();
		Resources.Theme theme = context.getTheme();
		target.white = Utils.getColor(res, theme, R.color.white);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, since target is nulled at the end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headV = null;
		target.tagV = null;
		target.sexV = null;
		target.signatureV = null;
		target.box1V = null;
		target.coinNameV = null;
		target.coinNumberV = null;
		target.levelNameV = null;
		target.fansCountV = null;
		target.attentionCountV = null;

		// Detaching the listeners drops the anonymous listener objects that reference the target.
		view2131231229.setOnClickListener(null);
		view2131231229 = null;
		view2131231970.setOnClickListener(null);
		view2131231970 = null;
		view2131231487.setOnClickListener(null);
		view2131231487 = null;
		view2131230915.setOnClickListener(null);
		view2131230915 = null;
		view2131233331.setOnClickListener(null);
		view2131233331 = null;
		view2131230942.setOnLongClickListener(null);
		view2131230942 = null;

		// After this, any further unbind call throws the IllegalStateException above.
		this.target = null;
	}
}
