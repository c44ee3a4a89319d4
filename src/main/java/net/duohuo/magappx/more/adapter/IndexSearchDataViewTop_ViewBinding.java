/*
 * Connects an IndexSearchDataViewTop to its layout by sending clicks on the browse-record box to
 * browseRecordBoxClick. unbind removes that listener and clears the target, and a second unbind
 * throws.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class IndexSearchDataViewTop_ViewBinding<T extends IndexSearchDataViewTop> implements Unbinder {
  protected T target;

  private View view2131231019;

  @UiThread
  public IndexSearchDataViewTop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.browse_record_box, "method 'browseRecordBoxClick'");
    view2131231019 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls browseRecordBoxClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231019.setOnClickListener(null);
    view2131231019 = null;

    this.target = null;
  }
}
