/*
 * Binds four views of ValidatePhoneCodeActivity by id and sends clicks on the tips view to reSend
 * through ButterKnife's debounced click listener. unbind nulls those fields, detaches the click
 * listener, then clears target, so a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {

	protected T target;

	/**
	 * The tips view is kept here because it is the only one with a listener that unbind must
	 * detach.
	 */
	private View tipsView;

	@UiThread
	public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
		target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
		// The same tips view is both the target's tipsV field and the resend button.
		View view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
		target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
		tipsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.reSend();
			}
		});
		target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.phoneV = null;
		target.timerV = null;
		target.tipsV = null;
		target.codeView = null;
		tipsView.setOnClickListener(null);
		tipsView = null;

		this.target = null;
	}
}
