/*
 * Wires a ShareDynamicPopWindow to its inflated content view with ButterKnife: the constructor
 * fills the two RecyclerView fields, hooks two views to cancelClick and copies a string resource
 * into shareTaskDes, and unbind releases them. The constructor must run on the UI thread before
 * the target touches these fields, and unbind may run only once.
 */
package net.duohuo.magappx.common.comp.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareDynamicPopWindow_ViewBinding<T extends ShareDynamicPopWindow> implements Unbinder {
  protected T target;

  private View view2131757384;

  private View view2131757583;

  @UiThread
  public ShareDynamicPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.shareplatRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareplat_recyclerview, "field 'shareplatRecyclerView'", RecyclerView.class);
    target.shareotherRecyclerview = Utils.findRequiredViewAsType(source, R.id.shareother_recyclerview, "field 'shareotherRecyclerview'", RecyclerView.class);
    // Both the view with the core module's top id and the cancel view route to cancelClick, so a
    // tap on either runs the same handler.
    view2131757384 = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'cancelClick'");
    view2131757384.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view2131757583 = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131757583.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    // This is a plain string rather than a view, so unbind leaves it in place.
    target.shareTaskDes = source.getResources().getString(R.string.share_task_des);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shareplatRecyclerView = null;
    target.shareotherRecyclerview = null;

    view2131757384.setOnClickListener(null);
    view2131757384 = null;
    view2131757583.setOnClickListener(null);
    view2131757583 = null;

    this.target = null;
  }
}
