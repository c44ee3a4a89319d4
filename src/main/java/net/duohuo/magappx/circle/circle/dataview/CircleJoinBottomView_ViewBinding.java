/*
 * Connects a CircleJoinBottomView to its layout. It finds the join view, stores it as joinV cast
 * to a TextView, and forwards debounced taps to joinClick. The view is also held in a binding
 * field, so unbind can detach the listener after clearing joinV. unbind throws if it is called
 * twice.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleJoinBottomView_ViewBinding<T extends CircleJoinBottomView> implements Unbinder {
  protected T target;

  private View view2131231916;

  @UiThread
  public CircleJoinBottomView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no join view, or, in the cast below, if that view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'joinClick'");
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.joinV = null;

    view2131231916.setOnClickListener(null);
    view2131231916 = null;

    this.target = null;
  }
}
