/*
 * Connects PayPopWindow's annotated fields and click methods to views found in the source view.
 * The three payment rows all route to payTypeChange with the clicked view, which the window maps
 * to an index. unbind reverses this by clearing the fields and click listeners, and it may run
 * only once.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

/**
 * R here is net.duohuo.core.R, so the title id comes from core and the other ids are fully
 * qualified to the app's R.
 */
public class PayPopWindow_ViewBinding<T extends PayPopWindow> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View view2131233109;

  private View view2131232074;

  private View view2131233498;

  private View view2131230823;

  private View view2131231218;

  @UiThread
  public PayPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain every bound id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.to_pay, "method 'toPay'");
    view2131233109 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from sending
    // two payOrder requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.mag_wallet, "method 'payTypeChange'");
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; payTypeChange turns it into the payType index through
        // its position in payBox.payTypes.
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wxpay, "method 'payTypeChange'");
    view2131233498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.alipay, "method 'payTypeChange'");
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeChange(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close, "method 'onClose'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.box = null;
    target.viewFlipper = null;

    // Detaching listeners stops the views from keeping the window reachable through these
    // anonymous classes.
    view2131233109.setOnClickListener(null);
    view2131233109 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
    view2131233498.setOnClickListener(null);
    view2131233498 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    this.target = null;
  }
}
