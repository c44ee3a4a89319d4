/*
 * Connects ShowTopicHottestFragmeng's listView field to the listview view under a given root and
 * clears it on unbind; a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowTopicHottestFragmeng_ViewBinding<T extends ShowTopicHottestFragmeng> implements Unbinder {
  protected T target;

  @UiThread
  public ShowTopicHottestFragmeng_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if listview is missing or is not a MagListView, instead of leaving the
    // field null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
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
