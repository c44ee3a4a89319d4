/*
 * Wires a SearchPeopleIndexActivity to its layout through ButterKnife's Unbinder. The constructor
 * fills friendListView from the source view, and unbind nulls it and drops the target.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class SearchPeopleIndexActivity_ViewBinding<T extends SearchPeopleIndexActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SearchPeopleIndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This throws, naming the field, if source has no friend_listView or that view is not a
    // MagListView.
    target.friendListView = Utils.findRequiredViewAsType(source, R.id.friend_listView, "field 'friendListView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendListView = null;

    this.target = null;
  }
}
