/*
 * Butter Knife binding for BaseWebActivity that binds no views. It only holds the target so that
 * unbind can clear it, and a second unbind throws.
 */
package net.duohuo.magappx.common.web;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  @Deprecated
  public BaseWebActivity_ViewBinding(T target, View source) {
    // The deprecated View form passes the view's context on to the Context form.
    this(target, source.getContext());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(T target, Context context) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
