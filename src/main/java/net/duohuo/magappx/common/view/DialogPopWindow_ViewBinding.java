/*
 * Binds the dialog's confirm and cancel buttons and its two text views from the content view,
 * casting each one to TextView, and attaches debounced listeners that call confirmClick and
 * cacelClick. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class DialogPopWindow_ViewBinding<T extends DialogPopWindow> implements Unbinder {
  protected T target;

  /**
   * These hold the two clickable views so unbind can detach their listeners.
   */
  private View view2131231265;

  private View view2131231049;

  @UiThread
  public DialogPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'confirmClick'");
    // castView throws if the view found for this id is not a TextView, naming the field in the
    // error.
    target.confirmV = Utils.castView(view, R.id.confirm, "field 'confirmV'", TextView.class);
    view2131231265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cacelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick();
      }
    });
    // The content and title ids come from the core module's resources rather than the app's own.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmV = null;
    target.cancelV = null;
    target.contentV = null;
    target.titleV = null;

    view2131231265.setOnClickListener(null);
    view2131231265 = null;
    view2131231049.setOnClickListener(null);
    view2131231049 = null;

    this.target = null;
  }
}
