/*
 * Binds the pay box's views onto the PayBox target's fields when constructed and clears them all
 * in unbind. Each id is looked up in the source view, and construction fails if a required view is
 * missing or has the wrong type. unbind may run only once, and afterwards the target holds nulls.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayPopWindow$PayBox_ViewBinding<T extends PayPopWindow.PayBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PayBox_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout. The
    // quoted field name appears in that error.
    target.magWallet = Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'magWallet'", LinearLayout.class);
    target.magWalletBottom = Utils.findRequiredView(source, R.id.mag_wallet_bottom, "field 'magWalletBottom'");
    target.moneyLeft = Utils.findRequiredViewAsType(source, R.id.money_left, "field 'moneyLeft'", TextView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", LinearLayout.class);
    target.wxpayBottom = Utils.findRequiredView(source, R.id.wxpay_bottom, "field 'wxpayBottom'");
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.to_pay, "field 'toPay'", TextView.class);
    // The three rows already bound to magWallet, wxpay and alipay are looked up again and gathered
    // in that order. Index 0 is the wallet row, 1 the wxpay row and 2 the alipay row.
    target.payTypes = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.mag_wallet, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'payTypes'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.alipay, "field 'payTypes'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to the views, so they aren't kept after
    // unbinding.
    target.magWallet = null;
    target.magWalletBottom = null;
    target.moneyLeft = null;
    target.wxpay = null;
    target.wxpayBottom = null;
    target.alipay = null;
    target.money = null;
    target.toPay = null;
    target.payTypes = null;
  }
}
