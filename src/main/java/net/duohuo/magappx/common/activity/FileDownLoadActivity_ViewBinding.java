/*
 * Binds FileDownLoadActivity's three views from the layout and routes clicks on the open view to
 * openClick, passing the clicked view along. unbind clears those fields and the click listener,
 * and it throws if the bindings were already cleared.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FileDownLoadActivity_ViewBinding<T extends FileDownLoadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the open view.
   */
  private View view2131232284;

  @UiThread
  public FileDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fileNameV = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileNameV'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'openClick'");
    target.openV = Utils.castView(view, R.id.open, "field 'openV'", TextView.class);
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fileNameV = null;
    target.progressBar = null;
    target.openV = null;

    // Removing the listener drops its captured reference to target before this field is cleared.
    view2131232284.setOnClickListener(null);
    view2131232284 = null;


    this.target = null;
  }
}
