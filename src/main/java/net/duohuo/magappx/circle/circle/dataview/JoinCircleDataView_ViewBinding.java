/*
 * Connects JoinCircleDataView's annotated fields to views found under a source view and wires up
 * its click handlers, then undoes all of it in unbind. The add and exit views both call addClick,
 * and the item view calls onClick, each through a DebouncingOnClickListener. The three private
 * View fields keep the clicked views so that unbind can detach their listeners after clearing the
 * target's fields.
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

public class JoinCircleDataView_ViewBinding<T extends JoinCircleDataView> implements Unbinder {
  protected T target;

  private View view2131230798;

  private View view2131231469;

  private View view2131231875;

  @UiThread
  public JoinCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the view is missing or has the wrong type, so the layout
    // must contain every one of these ids.
    target.iconV = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconV'", FrescoImageView.class);
    target.msgDotV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.msg_dot, "field 'msgDotV'");
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // One lookup serves both the field and the listener; castView checks the found view against
    // ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.add, "field 'addV' and method 'addClick'");
    target.addV = Utils.castView(view, R.id.add, "field 'addV'", ImageView.class);
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    // The exit view goes to the same addClick as the add view, so either tap toggles membership.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.exit, "field 'exitV' and method 'addClick'");
    target.exitV = Utils.castView(view, net.duohuo.magapp.R.id.exit, "field 'exitV'", ImageView.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_view, "field 'itemV' and method 'onClick'");
    target.itemV = view;
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so a second call fails here instead of dereferencing cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconV = null;
    target.msgDotV = null;
    target.nameV = null;
    target.desV = null;
    target.addV = null;
    target.exitV = null;
    target.itemV = null;

    // Removing the listeners drops the anonymous classes' hold on the target through these views.
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231875.setOnClickListener(null);
    view2131231875 = null;

    this.target = null;
  }
}
