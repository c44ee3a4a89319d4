package net.duohuo.magappx.common.base;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.InjectUtil;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: setContentView binds the views (ButterKnife), then injects the
 * @Extra, @Inject and @ClickAlpha fields and hooks the events; the title goes to the navigator
 * bar of the layout.
 */
public class MagBaseActivity extends FragmentActivity {
	Navigator navigator;
	Dialog progress;
	boolean injected;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		afterContentView();
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		afterContentView();
	}

	/**
	 * Runs only after super.setContentView, because binding and the navigator bar need the
	 * inflated layout.
	 */
	private void afterContentView() {
		ButterKnife.bind(this);
		InjectUtil.inject(this, this);
		InjectUtil.injectEvent(this);
		// Marks that events were hooked, so onDestroy unhooks them only for screens that set a
		// layout.
		injected = true;
		// A fresh Navigator replaces any made by an earlier setTitle, whose lookups ran before the
		// layout and found no bar.
		navigator = new Navigator(this);
		// Carries over a title set before the layout existed.
		navigator.setTitle(getTitle());
	}

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		getNavigator().setTitle(title);
	}

	public Navigator getNavigator() {
		if (navigator == null) {
			navigator = new Navigator(this);
		}
		return navigator;
	}

	public MagBaseActivity getActivity() {
		return this;
	}

	public View getRootView() {
		// The root of the layout given to setContentView, or null if no layout has been set.
		return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
	}

	public void showToast(String msg) {
		Ioc.get(IDialog.class).showToastShort(this, msg);
	}

	public void showProgress(String msg) {
		// Dismisses an earlier dialog first, so only one is open and no dialog is left without a
		// reference.
		hideProgress();
		progress = Ioc.get(IDialog.class).showProgressDialog(this, msg);
	}

	public void hideProgress() {
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
		progress = null;
	}

	/** Whether a swipe from the edge closes the screen; this host has no such gesture. */
	public void setSwipeBackEnable(boolean enable) {
	}

	@Override
	protected void onDestroy() {
		hideProgress();
		if (injected) {
			InjectUtil.unInjectEvent(this);
		}
		super.onDestroy();
	}
}
