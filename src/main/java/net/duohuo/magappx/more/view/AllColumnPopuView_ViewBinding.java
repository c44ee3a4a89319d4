/*
 * Binds the popup's panel, grid and close button to its fields and sends debounced close clicks to
 * onCloseClick with the clicked view. The close view is stored in closeV and also kept here so
 * that unbind can detach its listener. unbind then clears all three fields and the target, and
 * throws if called again.
 */
package net.duohuo.magappx.more.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AllColumnPopuView_ViewBinding<T extends AllColumnPopuView> implements Unbinder {
  protected T target;

  private View view2131231218;

  @UiThread
  public AllColumnPopuView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These fields must be set before the popup builds its grid, which is why its constructor
    // binds before running its setup.
    target.popLayout = Utils.findRequiredView(source, R.id.pop_layout, "field 'popLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onCloseClick'");
    target.closeV = view;
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popLayout = null;
    target.recyclerView = null;
    target.closeV = null;

    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    this.target = null;
  }
}
