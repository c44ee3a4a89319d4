/*
 * Wires a CardRecordActivity to its layout with Butter Knife: the constructor fills the activity's
 * list field and grey_bg colour, and unbind() later drops the list and the activity. unbind() may
 * run only once per binding.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class CardRecordActivity_ViewBinding<T extends CardRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CardRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when R.id.listview is missing
    // or is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);

    Context context = source.getContext();
    // The colour is resolved against the activity's theme. It is an int, so unbind() has nothing
    // to clear for it.
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;

    this.target = null;
  }
}
