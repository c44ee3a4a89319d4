/*
 * Binds two fields of an AtGroupMemberListActivity through ButterKnife: the member list (id
 * listview) and the toast TextView. unbind nulls both and the target, and only one unbind call is
 * allowed.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AtGroupMemberListActivity_ViewBinding<T extends AtGroupMemberListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AtGroupMemberListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups run on the same source and each throws if its id is missing or has the wrong
    // type, so the layout must contain listview and toast.
    target.groupMemberLv = Utils.findRequiredViewAsType(source, R.id.listview, "field 'groupMemberLv'", MagListView.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Both fields are nulled so the activity keeps no reference to the detached views.
    target.groupMemberLv = null;
    target.toast = null;

    this.target = null;
  }
}
