/*
 * Connects LoginAndBindActivity's fields and handlers to its layout. The constructor looks up each
 * view by id, casting it where the field type needs that, and stores it into the activity. It also
 * attaches focus, text-change and debounced click listeners that forward to the activity's
 * methods. It keeps its own reference to each view that got a listener, so unbind can later null
 * the activity's fields, detach every listener and drop the target. A second unbind throws.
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

import net.duohuo.magapp.R;

public class LoginAndBindActivity_ViewBinding<T extends LoginAndBindActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Private view references exist only for views given a listener; views without one (name line,
   * password line, phone layout and line, country, region, tips) are only stored in the target.
   */
  private View nameView;

  /**
   * Kept so the same watcher instance can be removed in unbind.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View pswdView;

  private View passwordShowOrHideView;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View loginView;

  private View loginBindView;

  private View layoutView;

  /**
   * Each findRequiredView carries a description naming the field and methods, which ends up in the
   * error if that id is missing from the layout.
   */
  @UiThread
  public LoginAndBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The name field gets a focus listener and a text watcher, so it is bound once and cast to
    // EditText for the field.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards to the activity; the before and after hooks are left empty.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    nameClearView = view;
    // Click handlers use a debouncing listener, so rapid repeat taps do not each run the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    target.namelineV = view;
    // The password field gets only a focus listener; its masking toggle lives on the separate
    // show-or-hide view.
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    pswdView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    target.pswdlineV = view;
    // Same pattern as the name field: focus listener, text watcher and a cast to EditText.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onPhoneFocusChange', and method 'onPhoneTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPhoneFocusChange(p0, p1);
      }
    });
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onphoneClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onphoneClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phonelayout, "field 'phonelayoutV'");
    target.phonelayoutV = view;
    view = Utils.findRequiredView(source, R.id.phoneline, "field 'phonelineV'");
    target.phonelineV = view;
    // login forwards to onLogin; its field is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    // login_bind forwards to ongetCode and is cast because the field is a TextView.
    view = Utils.findRequiredView(source, R.id.login_bind, "field 'loginBindV' and method 'ongetCode'");
    target.loginBindV = Utils.castView(view, R.id.login_bind, "field 'loginBindV'", TextView.class);
    loginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongetCode(p0);
      }
    });
    // The country row forwards to choiceCountry, which ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    // Views with no listener are found and cast in one step and are not kept in this class.
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field leaves the activity holding no view references.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.passwordShowOrHide = null;
    target.pswdlineV = null;
    target.phoneV = null;
    target.phoneClearV = null;
    target.phonelayoutV = null;
    target.phonelineV = null;
    target.loginV = null;
    target.loginBindV = null;
    target.layoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phonetipsV = null;

    // Listeners are removed from the views themselves, so the views no longer call into the
    // activity.
    nameView.setOnFocusChangeListener(null);
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    pswdView.setOnFocusChangeListener(null);
    pswdView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    phoneView.setOnFocusChangeListener(null);
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    loginBindView.setOnClickListener(null);
    loginBindView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    // Marks the bindings as cleared for the guard above.
    this.target = null;
  }
}
