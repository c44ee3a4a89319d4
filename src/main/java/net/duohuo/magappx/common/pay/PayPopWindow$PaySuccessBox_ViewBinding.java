/*
 * Binds the pay-success box's six text views onto the PaySuccessBox target in the constructor and
 * nulls them in unbind. A missing or wrongly typed view makes construction throw, and unbind may
 * run only once.
 */
package net.duohuo.magappx.common.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayPopWindow$PaySuccessBox_ViewBinding<T extends PayPopWindow.PaySuccessBox> implements Unbinder {
  protected T target;

  @UiThread
  public PayPopWindow$PaySuccessBox_ViewBinding(T target, View source) {
    this.target = target;

    target.paySuccess = Utils.findRequiredViewAsType(source, R.id.pay_success, "field 'paySuccess'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // This id comes from the core module's R rather than the app's, so the time view's id is
    // defined in that module's resources.
    target.time = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySuccess = null;
    target.payMoney = null;
    target.type = null;
    target.orderNum = null;
    target.des = null;
    target.time = null;
  }
}
