/*
 * Wires SpecialColumnTextHeadDataView to its layout: it finds the web view, title, avatar, name,
 * buy panel and price text, and routes taps on the avatar and the name to toUserHome and taps on
 * buy to onBuy. The three clickable views are held in their own fields so that unbind can remove
 * their listeners before clearing the target. A second unbind throws.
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
import net.duohuo.magappx.common.view.MagWebView;

public class SpecialColumnTextHeadDataView_ViewBinding<T extends SpecialColumnTextHeadDataView> implements Unbinder {
  protected T target;

  private View view2131232172;

  private View view2131231686;

  private View view2131231044;

  @UiThread
  public SpecialColumnTextHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so the target never holds a null from
    // a mismatched layout.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MagWebView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'toUserHome'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view2131231686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'toUserHome'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", TextView.class);
    view2131232172 = view;
    // The name calls the same toUserHome as the avatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserHome();
      }
    });
    target.buyLayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buyLayoutV'");
    target.buyDesV = Utils.findRequiredViewAsType(source, R.id.buy_des, "field 'buyDesV'", TextView.class);
    // The buy button is found only to receive clicks; the target has no field for it, so only its
    // listener is removed later.
    view = Utils.findRequiredView(source, R.id.buy, "method 'onBuy'");
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.titleV = null;
    target.headV = null;
    target.nameV = null;
    target.buyLayoutV = null;
    target.buyDesV = null;

    // Each stored clickable view loses its listener before its reference is dropped.
    view2131232172.setOnClickListener(null);
    view2131232172 = null;
    view2131231686.setOnClickListener(null);
    view2131231686 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;

    this.target = null;
  }
}
