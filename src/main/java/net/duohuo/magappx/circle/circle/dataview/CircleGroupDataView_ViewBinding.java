/*
 * Connects a CircleGroupDataView to its inflated layout. It fills the title and the two half
 * containers and routes taps on the left half to onClickLeft and taps on the right half to
 * OnclickRight. It also builds the three two-element view arrays. Both clickable containers are
 * kept in binding fields, so unbind can remove their listeners after the target's fields are
 * nulled. unbind may run only once; calling it again throws.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class CircleGroupDataView_ViewBinding<T extends CircleGroupDataView> implements Unbinder {
  protected T target;

  private View view2131231863;

  private View view2131231870;

  @UiThread
  public CircleGroupDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_right, "field 'itemRight' and method 'OnclickRight'");
    target.itemRight = view;
    view2131231870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickRight(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.item_left, "field 'itemLeft' and method 'onClickLeft'");
    target.itemLeft = view;
    view2131231863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft(p0);
      }
    });
    // Order within each array matters. The number, icon and name views come first and the numbers,
    // icons and names views second, so array index 0 pairs with list entry 0 in bindView and index
    // 1 pairs with entry 1. Both lookups in each pair must succeed, or construction throws.
    target.number = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.number, "field 'number'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.numbers, "field 'number'", TextView.class));
    target.icon = Utils.arrayOf(Utils.<FrescoImageView>findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class), Utils.<FrescoImageView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.icons, "field 'icon'", FrescoImageView.class));
    target.name = Utils.arrayOf(Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'name'", TextView.class), Utils.<TextView>findRequiredViewAsType(source, net.duohuo.magapp.R.id.names, "field 'name'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.itemRight = null;
    target.itemLeft = null;
    target.number = null;
    target.icon = null;
    target.name = null;

    view2131231870.setOnClickListener(null);
    view2131231870 = null;
    view2131231863.setOnClickListener(null);
    view2131231863 = null;

    this.target = null;
  }
}
