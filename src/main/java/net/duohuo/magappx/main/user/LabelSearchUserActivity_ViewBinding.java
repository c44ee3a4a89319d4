/*
 * Connects `LabelSearchUserActivity`'s fields and its click handler to the views in the inflated
 * layout. The constructor looks up the list, the label and the empty-box stub, failing if any is
 * missing or of the wrong type. It then attaches debouncing click listeners from two views to
 * `screenClick`. `unbind` undoes all of this and may be called only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LabelSearchUserActivity_ViewBinding<T extends LabelSearchUserActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps each clicked view so that `unbind` can detach its listener.
   */
  private View view2131232758;

  private View view2131232741;

  @UiThread
  public LabelSearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.labelV = Utils.findRequiredViewAsType(source, R.id.label, "field 'labelV'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    // Both the search and screen views call the same `screenClick` handler, each through its own
    // listener.
    view = Utils.findRequiredView(source, R.id.search, "method 'screenClick'");
    view2131232758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.screen, "method 'screenClick'");
    view2131232741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` throws, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;
    target.labelV = null;
    target.stub = null;

    // The listeners are removed so that the views no longer hold references back to the activity.
    view2131232758.setOnClickListener(null);
    view2131232758 = null;
    view2131232741.setOnClickListener(null);
    view2131232741 = null;

    this.target = null;
  }
}
