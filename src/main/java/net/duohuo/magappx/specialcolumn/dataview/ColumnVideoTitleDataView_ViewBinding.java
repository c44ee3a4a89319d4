/*
 * Binds ColumnVideoTitleDataView to its layout. The title view is found by id, and the name view
 * is both stored and wired so that taps call toUserHome. unbind nulls both fields, detaches the
 * listener, and clears the target, throwing if it is called again.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ColumnVideoTitleDataView_ViewBinding<T extends ColumnVideoTitleDataView> implements Unbinder {
  protected T target;

  private View view2131232172;

  @UiThread
  public ColumnVideoTitleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // R here refers to the core module's class, while the name id below is fully qualified to the
    // app's R, so the two ids come from different resource classes.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    // Kept only so that unbind can remove the name view's click listener.
    view2131232172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.nameV = null;

    view2131232172.setOnClickListener(null);
    view2131232172 = null;

    this.target = null;
  }
}
