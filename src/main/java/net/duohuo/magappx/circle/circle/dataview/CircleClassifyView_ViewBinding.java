/*
 * Connects a CircleClassifyView to its inflated layout. The constructor finds each annotated view
 * in source, stores it in the target's fields and attaches a listener that forwards taps to
 * clickItem, and unbind reverses all of that. The binding keeps its own reference to the clickable
 * view, so unbind can still detach the listener after the target's fields are nulled. unbind works
 * only once; a second call throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleClassifyView_ViewBinding<T extends CircleClassifyView> implements Unbinder {
  protected T target;

  private View view2131231175;

  @UiThread
  public CircleClassifyView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout has no view with that id or if the view has the
    // wrong type.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.addV = Utils.findRequiredViewAsType(source, R.id.add, "field 'addV'", ImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_classify, "field 'circleClassifyV' and method 'clickItem'");
    target.circleClassifyV = view;
    view2131231175 = view;
    // The debouncing listener drops repeat taps that come in quick succession, so clickItem does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.circleClassifyV = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;

    this.target = null;
  }
}
