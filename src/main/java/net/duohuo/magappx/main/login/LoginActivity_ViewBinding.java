/*
 * Binds the login screen's views from an inflated layout onto fields of a LoginActivity and
 * forwards their focus, text and click events to the activity's handler methods. The constructor
 * looks up each required view by id, casts it when the field needs a specific widget type, and
 * stores it on the target. For each view that gets a listener, it also keeps a private reference
 * so unbind can detach that listener later. unbind is meant to run once after construction: it
 * nulls the target's fields, removes the listeners, drops its own references, and throws if called
 * again.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * T lets the same binding serve LoginActivity or any subclass; the handlers it calls must be
 * reachable on T.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; a null value here is how unbind
   * detects a repeated call.
   */
  protected T target;

  private View nameViewRef;

  /**
   * Kept because removeTextChangedListener removes by instance, so unbind needs the very watcher
   * object that was added, not a new one.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearViewRef;

  private View passwordViewRef;

  private TextWatcher passwordTextWatcher;

  private View passwordShowOrHideViewRef;

  private View loginViewRef;

  private View qqLoginViewRef;

  private View wxLoginViewRef;

  private View phoneLoginViewRef;

  private View forgetViewRef;

  private View weixinLoginViewRef;

  private View naviBackViewRef;

  private View toPrivacyViewRef;

  private View wxToPrivacyViewRef;

  private View toApplyViewRef;

  private View wxToApplyViewRef;

  private View otherLoginViewRef;

  /**
   * Every lookup uses Utils.findRequiredView or findRequiredViewAsType, so a layout lacking one of
   * these ids fails here rather than leaving a null field; the quoted description strings only
   * label that error.
   */
  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view gets both a focus listener and a text watcher, and its description names both
    // methods plus the field.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onNameFocusChange(v, hasFocus);
      }
    });
    // Only onTextChanged forwards, and it passes no arguments, so the activity cannot tell from
    // the call whether the name or the password field changed.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      // Left empty: nothing is forwarded before the text changes.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Left empty: nothing is forwarded after the text changes either.
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearViewRef = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so onClear is not
    // invoked twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    // The password field mirrors the name field: its own focus handler, but the same shared
    // onTextChanged callback.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV', method 'onpswdFocusChange', and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordViewRef = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onpswdFocusChange(v, hasFocus);
      }
    });
    // A separate watcher instance is needed so each field's watcher can be removed from its own
    // view in unbind.
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    // loginV is assigned without a cast, so the field stays a plain View and any layout widget
    // type works for this id.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    // The icon and text get no listener, so there is no private reference for them; unbind only
    // nulls the target fields.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLoginV' and method 'onQQLogin'");
    target.qqLoginV = view;
    qqLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQQLogin(v);
      }
    });
    // wx_login and weixin_login (bound further down) both call onWxLogin; each keeps its own
    // reference because each carries its own listener to detach.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginV' and method 'onWxLogin'");
    target.wxLoginV = view;
    wxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLoginV' and method 'toPhoneLogin'");
    target.phoneLoginV = Utils.castView(view, R.id.phone_login, "field 'phoneLoginV'", TextView.class);
    phoneLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forgetV' and method 'toForget'");
    target.forgetV = Utils.castView(view, R.id.forget, "field 'forgetV'", TextView.class);
    forgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
    // These four lines, dividers and layout containers included, are bound for display changes
    // only and need no cleanup beyond nulling.
    target.nameLineV = Utils.findRequiredView(source, R.id.nameline, "field 'nameLineV'");
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.accoutLayout = Utils.findRequiredView(source, R.id.accout_layout, "field 'accoutLayout'");
    target.weixinlayout = Utils.findRequiredView(source, R.id.weixin_layout, "field 'weixinlayout'");
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLoginV' and method 'onWxLogin'");
    target.weixinLoginV = view;
    weixinLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxLogin(v);
      }
    });
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.dhCheckBoxWxFirst = Utils.findRequiredViewAsType(source, R.id.iv_check_wxfirst, "field 'dhCheckBoxWxFirst'", DhCheckBox.class);
    target.imagebg = Utils.findRequiredViewAsType(source, R.id.imagebg, "field 'imagebg'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVideoView.class);
    // Bound only for its click: no target field receives this view, which is why the description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBack'");
    naviBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.naviBack();
      }
    });
    // to_privacy and wx_to_privacy both open toPrivacy, likewise to_apply and wx_to_apply both
    // call toAgree, giving each login variant its own links.
    view = Utils.findRequiredView(source, R.id.to_privacy, "method 'toPrivacy'");
    toPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_privacy, "method 'toPrivacy'");
    wxToPrivacyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_apply, "method 'toAgree'");
    toApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_to_apply, "method 'toAgree'");
    wxToApplyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAgree();
      }
    });
    // Last binding; if any earlier lookup threw, this and later listeners were never attached.
    view = Utils.findRequiredView(source, R.id.otherlogin, "method 'otherLogin'");
    otherLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the null check and the field clearing use one consistent
    // value.
    T target = this.target;
    // A second unbind lands here because the final step of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled before listeners are removed; the order does not matter, since the
    // private references still hold the views.
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.qqLoginV = null;
    target.wxLoginV = null;
    target.phoneLoginV = null;
    target.forgetV = null;
    target.nameLineV = null;
    target.pswdlineV = null;
    target.accoutLayout = null;
    target.weixinlayout = null;
    target.weixinLoginV = null;
    target.dhCheckBox = null;
    target.dhCheckBoxWxFirst = null;
    target.imagebg = null;
    target.videoView = null;

    // The reference is typed View, so it is cast back to TextView to remove the watcher; the focus
    // listener is cleared first, then the watcher, then both fields.
    nameViewRef.setOnFocusChangeListener(null);
    ((TextView) nameViewRef).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameViewRef = null;
    // Each clickable view has its click listener set to null before its reference is dropped; that
    // way a pending click cannot reach the handler after unbinding.
    nameClearViewRef.setOnClickListener(null);
    nameClearViewRef = null;
    passwordViewRef.setOnFocusChangeListener(null);
    ((TextView) passwordViewRef).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordViewRef = null;
    passwordShowOrHideViewRef.setOnClickListener(null);
    passwordShowOrHideViewRef = null;
    loginViewRef.setOnClickListener(null);
    loginViewRef = null;
    qqLoginViewRef.setOnClickListener(null);
    qqLoginViewRef = null;
    wxLoginViewRef.setOnClickListener(null);
    wxLoginViewRef = null;
    phoneLoginViewRef.setOnClickListener(null);
    phoneLoginViewRef = null;
    forgetViewRef.setOnClickListener(null);
    forgetViewRef = null;
    weixinLoginViewRef.setOnClickListener(null);
    weixinLoginViewRef = null;
    // Views bound only for clicks, like this one, are cleaned up solely through these private
    // references, as the target holds no field for them.
    naviBackViewRef.setOnClickListener(null);
    naviBackViewRef = null;
    toPrivacyViewRef.setOnClickListener(null);
    toPrivacyViewRef = null;
    wxToPrivacyViewRef.setOnClickListener(null);
    wxToPrivacyViewRef = null;
    toApplyViewRef.setOnClickListener(null);
    toApplyViewRef = null;
    wxToApplyViewRef.setOnClickListener(null);
    wxToApplyViewRef = null;
    otherLoginViewRef.setOnClickListener(null);
    otherLoginViewRef = null;

    // Cleared last, so any exception in the cleanup above leaves target set and unbind can be
    // retried.
    this.target = null;
  }
}
