/*
 * Binds an AddGroupManagerActivity's listV field to the layout's listview through ButterKnife.
 * unbind clears the field and the target, and it may be called only once.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AddGroupManagerActivity_ViewBinding<T extends AddGroupManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AddGroupManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if source lacks a listview id or that view is not a MagListView.
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;

    this.target = null;
  }
}
