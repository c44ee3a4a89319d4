/*
 * Finds the summary card's views in a source view, assigns them to SpecialColumnInforDataView's
 * fields, and sends taps on the layout container to toColumnHome. Only the layout view has a
 * listener, so only that view is stored for unbind. unbind clears every field and the target, and
 * throws if called twice.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class SpecialColumnInforDataView_ViewBinding<T extends SpecialColumnInforDataView> implements Unbinder {
  protected T target;

  private View view2131231933;

  @UiThread
  public SpecialColumnInforDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id or the view has the wrong
    // type.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.priceV = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceV'", TextView.class);
    target.buyV = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buyV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'toColumnHome'");
    // layoutV is declared as a plain View, so the found view is assigned without a cast.
    target.layoutV = view;
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toColumnHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.titleV = null;
    target.desV = null;
    target.priceV = null;
    target.buyV = null;
    target.layoutV = null;

    // Detaching the listener stops later taps from reaching a target whose fields have been
    // cleared.
    view2131231933.setOnClickListener(null);
    view2131231933 = null;

    this.target = null;
  }
}
