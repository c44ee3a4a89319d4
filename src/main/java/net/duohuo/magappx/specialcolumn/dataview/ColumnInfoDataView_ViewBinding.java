/*
 * Binds ColumnInfoDataView to its layout. The constructor looks up the views for all nine fields,
 * failing at once if any id is missing, and routes clicks on the box to infoItemClick. unbind
 * nulls those fields, removes the listener, and clears the target, so a second unbind throws.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ColumnInfoDataView_ViewBinding<T extends ColumnInfoDataView> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject repeated calls.
   */
  protected T target;

  /**
   * Keeps the box view so that unbind can detach its click listener.
   */
  private View view2131231007;

  @UiThread
  public ColumnInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.freeTagV = Utils.findRequiredViewAsType(source, R.id.free_tag, "field 'freeTagV'", TextView.class);
    View view;
    // The box is both a bound field and the click target, so a single lookup feeds both castView
    // and the listener.
    view = Utils.findRequiredView(source, R.id.box, "field 'boxV' and method 'infoItemClick'");
    target.boxV = Utils.castView(view, R.id.box, "field 'boxV'", LinearLayout.class);
    view2131231007 = view;
    // Passes the tapped view through to infoItemClick. The debouncing listener ignores further
    // clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoItemClick(p0);
      }
    });
    target.durationV = Utils.findRequiredViewAsType(source, R.id.duration, "field 'durationV'", TextView.class);
    target.payTagV = Utils.findRequiredViewAsType(source, R.id.pay_tag, "field 'payTagV'", ImageView.class);
    // durationBoxV is declared as a plain View, so this lookup needs no cast.
    target.durationBoxV = Utils.findRequiredView(source, R.id.duration_box, "field 'durationBoxV'");
    target.typeIconV = Utils.findRequiredViewAsType(source, R.id.type_icon, "field 'typeIconV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.clickV = null;
    target.freeTagV = null;
    target.boxV = null;
    target.durationV = null;
    target.payTagV = null;
    target.durationBoxV = null;
    target.typeIconV = null;

    view2131231007.setOnClickListener(null);
    view2131231007 = null;

    this.target = null;
  }
}
