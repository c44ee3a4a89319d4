/*
 * Binds the single MagListView of an InterestSearchUserActivity into its lowercase listview field
 * with Butter Knife. unbind() clears that field and the activity reference, and may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class InterestSearchUserActivity_ViewBinding<T extends InterestSearchUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InterestSearchUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookup fails with an exception naming 'listview' if the layout lacks R.id.listview.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listview = null;

    this.target = null;
  }
}
