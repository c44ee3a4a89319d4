/*
 * Wires a debouncing click listener on picuploadlayout to CommentView.picupLoadLayoutCilck and
 * keeps the view so that unbind can remove the listener. unbind can run only once: it clears the
 * target first and throws IllegalStateException when the target is already null.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  protected T target;

  private View picupLoadLayoutView;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails when source has no picuploadlayout; the label names the handler method in that error.
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    picupLoadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener drops the view's reference to the target.
    picupLoadLayoutView.setOnClickListener(null);
    picupLoadLayoutView = null;
  }
}
