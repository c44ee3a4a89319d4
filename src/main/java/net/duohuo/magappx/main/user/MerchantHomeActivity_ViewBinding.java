/*
 * Attaches a debouncing click listener from `cardRecordLayout` to `cardRecordLayoutClick` on the
 * target, and detaches it in `unbind`, which throws if called twice.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MerchantHomeActivity_ViewBinding<T extends MerchantHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that `unbind` can clear this view's listener.
   */
  private View view2131231055;

  @UiThread
  public MerchantHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cardRecordLayout, "method 'cardRecordLayoutClick'");
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardRecordLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131231055.setOnClickListener(null);
    view2131231055 = null;

    this.target = null;
  }
}
