/*
 * Binds the views of a BusinessInfoActivity onto its fields from a source view, and clears them
 * again on unbind. The two box views are required, while the title, the child list and the top box
 * are optional and may be left null. Once unbound, this binding cannot be used again.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups throw, naming the quoted field, if the id is absent from the source layout.
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    // Optional lookups yield null for an absent id but still check the found view's type.
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.threadBoxV = null;
    target.showBoxV = null;
    target.childTitle = null;
    target.childsV = null;
    target.showTopV = null;

    this.target = null;
  }
}
