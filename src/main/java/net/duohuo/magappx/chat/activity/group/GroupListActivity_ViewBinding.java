/*
 * Binds a GroupListActivity through ButterKnife. It fills the listView field from the layout and
 * the contactGroup field from string resources, and unbind clears only the view field.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class GroupListActivity_ViewBinding<T extends GroupListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This throws if source has no listview id or that view is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once from the source view's context resources. unbind leaves it in place,
    // since it holds no view.
    target.contactGroup = res.getString(R.string.contact_group);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
