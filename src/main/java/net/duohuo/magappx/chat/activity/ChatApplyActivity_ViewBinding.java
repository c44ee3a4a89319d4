/*
 * Binds ChatApplyActivity's listSlideView to the R.id.listSlideView view under source, and throws
 * if that view is missing or is not a ListSlideView. unbind clears the field and the target; a
 * second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.ListSlideView;

public class ChatApplyActivity_ViewBinding<T extends ChatApplyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listSlideView = Utils.findRequiredViewAsType(source, R.id.listSlideView, "field 'listSlideView'", ListSlideView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSlideView = null;

    this.target = null;
  }
}
