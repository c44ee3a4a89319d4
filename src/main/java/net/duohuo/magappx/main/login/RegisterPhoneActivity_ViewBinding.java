/*
 * Connects RegisterPhoneActivity's fields to views found by id under the source view and forwards
 * those views' events to its methods, under ButterKnife's Unbinder contract. The constructor looks
 * up each required view, casts it where the field has a narrower type, and attaches focus, text
 * and click listeners. Each view that gets a listener is also kept in a private field here. unbind
 * undoes all of this: it nulls the target's fields, detaches every listener through the kept
 * views, then clears target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterPhoneActivity_ViewBinding<T extends RegisterPhoneActivity> implements Unbinder {

	/**
	 * Non-null from construction until unbind; unbind treats null as "already unbound".
	 */
	protected T target;

	private View phoneEditView;

	/**
	 * Kept because removeTextChangedListener needs the same watcher instance that was added.
	 */
	private TextWatcher phoneTextWatcher;

	private View phoneClearView;

	private View layoutView;

	private View loginView;

	private View toApplyView;

	private View phoneLoginView;

	private View toPrivacyView;

	@UiThread
	public RegisterPhoneActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// findRequiredView throws if the id is absent; the description string names the field and
		// methods for that error message.
		View view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
		target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
		phoneEditView = view;
		((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p0, boolean p1) {
				target.onFocusChange(p0, p1);
			}
		});
		// Only onTextChanged forwards, and it passes no arguments, so the target re-reads the text
		// itself; the other two callbacks do nothing.
		phoneTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.onTextChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
			}
		};
		((TextView) view).addTextChangedListener(phoneTextWatcher);
		// Bound without a listener, so no private copy is kept for unbind.
		target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
		view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
		target.phoneClearV = view;
		phoneClearView = view;
		// ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs
		// onClear once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClear(p0);
			}
		});
		target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
		view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
		target.layoutV = view;
		layoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.choiceCountry();
			}
		});
		target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
		target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
		target.registerTextLine = Utils.findRequiredViewAsType(source, R.id.register_text_line, "field 'registerTextLine'", LinearLayout.class);
		target.bindTextLine = Utils.findRequiredViewAsType(source, R.id.bind_text_line, "field 'bindTextLine'", LinearLayout.class);
		target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
		// This id comes from net.duohuo.core.R, not the app's R class used for the other views.
		target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
		view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
		target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", TextView.class);
		loginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.getCode(p0);
			}
		});
		target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
		// to_apply and phone_login both call onClick with the clicked view, which is how the
		// target tells them apart; neither is stored on the target.
		view = Utils.findRequiredView(source, R.id.to_apply, "method 'onClick'");
		toApplyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClick'");
		phoneLoginView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
		toPrivacyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.toPrivacy();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Fields are nulled before listeners are detached; the views stay reachable through the
		// private copies.
		target.phoneV = null;
		target.phoneLineV = null;
		target.phoneClearV = null;
		target.dhCheckBox = null;
		target.layoutV = null;
		target.countryV = null;
		target.regionV = null;
		target.registerTextLine = null;
		target.bindTextLine = null;
		target.tipsV = null;
		target.titleV = null;
		target.loginV = null;
		target.phonetipsV = null;

		// Both the focus listener and the text watcher were attached to this one EditText, so both
		// are removed here.
		phoneEditView.setOnFocusChangeListener(null);
		((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
		phoneTextWatcher = null;
		phoneEditView = null;

		phoneClearView.setOnClickListener(null);
		phoneClearView = null;

		layoutView.setOnClickListener(null);
		layoutView = null;

		loginView.setOnClickListener(null);
		loginView = null;

		toApplyView.setOnClickListener(null);
		toApplyView = null;

		phoneLoginView.setOnClickListener(null);
		phoneLoginView = null;

		toPrivacyView.setOnClickListener(null);
		toPrivacyView = null;

		// Cleared last so a repeated unbind hits the IllegalStateException above.
		this.target = null;
	}
}
