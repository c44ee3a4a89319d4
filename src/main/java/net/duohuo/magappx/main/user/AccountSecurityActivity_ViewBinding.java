/*
 * Connects the account security screen's views to the activity's fields and routes five clickable
 * areas to its handler methods. The constructor fills the target's fields first and then attaches
 * the listeners. unbind reverses that: it nulls the six fields, removes each listener through the
 * references kept in this class, and finally drops the target. After that, a repeated unbind
 * throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  private View changePwdLayoutClickView;

  private View accountCancelClickView;

  private View changePhoneLayoutClickView;

  private View bindQqLayoutClickView;

  private View bindWxLayoutClickView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view is not a TextView, so a
    // layout mismatch shows up at bind time rather than on first use.
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    View view;
    // The same view is both stored in a field and given a click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    changePwdLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other handlers here, this one receives the clicked view as an argument.
        target.changPwdLayoutClick(clicked);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source, R.id.qqstatue, "field 'qqStatueV'", TextView.class);
    target.wxstatueV = Utils.findRequiredViewAsType(source, R.id.wxstatue, "field 'wxstatueV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_cancel, "field 'accountCancelV' and method 'goAccountCancel'");
    target.accountCancelV = view;
    accountCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goAccountCancel();
      }
    });
    // This area only gets a click handler and no field, so the activity cannot reach this view
    // directly. The listener reference below is the only hold on it.
    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
    changePhoneLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
    bindQqLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindQQ();
      }
    });
    // Each debouncing listener guards its handler against rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
    bindWxLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.bindWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The guard relies on target being nulled at the very end, so a partly failed unbind would
    // leave it set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;
    target.accountCancelV = null;

    // Listeners are removed through the saved views, not the target's fields. Three of these views
    // have no field, and the fields were already nulled above.
    changePwdLayoutClickView.setOnClickListener(null);
    changePwdLayoutClickView = null;

    accountCancelClickView.setOnClickListener(null);
    accountCancelClickView = null;

    changePhoneLayoutClickView.setOnClickListener(null);
    changePhoneLayoutClickView = null;

    bindQqLayoutClickView.setOnClickListener(null);
    bindQqLayoutClickView = null;

    bindWxLayoutClickView.setOnClickListener(null);
    bindWxLayoutClickView = null;

    this.target = null;
  }
}
