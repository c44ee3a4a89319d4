/*
 * Binds a MutualConcernActivity's list and its toast TextView with Butter Knife. The constructor
 * looks up both by id, and unbind() nulls both fields and then the activity reference. A second
 * unbind() call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MutualConcernActivity_ViewBinding<T extends MutualConcernActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MutualConcernActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // The toast here is a TextView in the layout, not an Android Toast; it is also a required
    // view.
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeat unbind() because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target.toast = null;

    this.target = null;
  }
}
