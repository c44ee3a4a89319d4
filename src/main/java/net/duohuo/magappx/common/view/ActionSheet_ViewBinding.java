/*
 * Connects the ActionSheet fields and click handling to views in its content view, and undoes that
 * in unbind. The constructor looks up each view as required, so a missing id throws at once. The
 * top and cancel views get debouncing click listeners that forward to ActionSheet.onClick. unbind
 * clears the fields and the listeners, and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ActionSheet_ViewBinding<T extends ActionSheet> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View topClick;

  private View cancelClick;

  @UiThread
  public ActionSheet_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top, "field 'top' and method 'onClick'");
    target.top = view;
    topClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.actionsV = Utils.findRequiredViewAsType(source, R.id.actions, "field 'actionsV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.cancel, "field 'cancel' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored.
    target.cancel = Utils.castView(view, net.duohuo.magapp.R.id.cancel, "field 'cancel'", TextView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.top = null;
    target.actionsV = null;
    target.cancel = null;

    topClick.setOnClickListener(null);
    topClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;

    this.target = null;
  }
}
