/*
 * Binds ColumnContentListDataView to its layout. The constructor stores the container view on the
 * target and routes clicks on the more view to toMore. unbind clears the field, detaches the
 * listener, and throws if it is called a second time.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnContentListDataView_ViewBinding<T extends ColumnContentListDataView> implements Unbinder {
  protected T target;

  /**
   * The more view is not stored on the target; this field exists only so unbind can remove its
   * click listener.
   */
  private View view2131232147;

  @UiThread
  public ColumnContentListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    View view;
    // The quoted text names only the method, which is the text reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.more, "method 'toMore'");
    view2131232147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerV = null;

    view2131232147.setOnClickListener(null);
    view2131232147 = null;

    this.target = null;
  }
}
