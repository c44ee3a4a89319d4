/*
 * Connects the activity's views to its fields and the apply button to onApply, then undoes that
 * connection. The constructor looks up each view in the given source and fails if one is missing.
 * unbind clears the target's fields, removes the click listener and drops the target, so it can
 * succeed only once per binding.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountCancleInstructionActivity_ViewBinding<T extends AccountCancleInstructionActivity> implements Unbinder {
  protected T target;

  private View applyClickView;

  @UiThread
  public AccountCancleInstructionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.containerV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'containerV'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.apply, "field 'applyV' and method 'onApply'");
    target.applyV = view;
    // Kept here so unbind can still reach the button to remove its listener after target.applyV
    // has been cleared.
    applyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApply(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerV = null;
    target.applyV = null;

    applyClickView.setOnClickListener(null);
    applyClickView = null;

    this.target = null;
  }
}
