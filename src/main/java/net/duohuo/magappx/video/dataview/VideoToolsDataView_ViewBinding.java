/*
 * Wires the three buttons of a VideoToolsDataView to its click methods, each through a ButterKnife
 * debouncing listener: search goes to toSearch, history to toHistory and recode to toRecode. No
 * fields of the target are set. The found views are kept only so unbind can detach their
 * listeners.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  private View view2131232758;

  private View view2131231726;

  private View view2131232601;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every lookup, so each result is copied to its own field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    view2131232758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    view2131232601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    // Each listener is detached through its kept reference, which is then cleared.
    view2131232758.setOnClickListener(null);
    view2131232758 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
    view2131232601.setOnClickListener(null);
    view2131232601 = null;

    this.target = null;
  }
}
