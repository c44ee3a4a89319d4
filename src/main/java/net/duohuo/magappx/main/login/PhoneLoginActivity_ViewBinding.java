/*
 * Binds the phone login screen's views and handlers: the constructor looks up each required view
 * in the source, stores it in the activity's field, and attaches listeners. Each listener forwards
 * to the matching activity method. unbind reverses this by clearing the fields and detaching the
 * listeners. A second call to unbind throws.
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

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Set to null by unbind and used as the sign that bindings are already cleared.
   */
  protected T target;

  /**
   * The bound views are kept here as well as in the target, because unbind clears the target's
   * fields before it detaches their listeners.
   */
  private View boundPhoneView;

  private TextWatcher boundPhoneTextWatcher;

  private View boundPhoneClearView;

  private View boundLayoutView;

  private View boundLoginView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with this description of the field
    // and methods.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV', method 'onFocusChange', and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    boundPhoneView = view;
    ((View) view).setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View arg0, boolean arg1) {
        target.onFocusChange(arg0, arg1);
      }
    });
    // Only onTextChanged forwards to the target; the other two callbacks are empty, so the
    // activity reacts to every edit, including the reset in onClear.
    boundPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(boundPhoneTextWatcher);
    target.phoneLineV = Utils.findRequiredView(source, R.id.phoneline, "field 'phoneLineV'");
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = view;
    boundPhoneClearView = view;
    // The debouncing listener ignores rapid repeat clicks, as do the other click bindings below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'choiceCountry'");
    target.layoutV = view;
    boundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'getCode'");
    target.loginV = view;
    boundLoginView = view;
    // The login view starts the code request through getCode, not a direct login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.phonetipsV = Utils.findRequiredView(source, R.id.phonetips, "field 'phonetipsV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneLineV = null;
    target.phoneClearV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.loginV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.phonetipsV = null;

    // Listeners are removed through the saved views, since the target fields were nulled just
    // above.
    boundPhoneView.setOnFocusChangeListener(null);
    ((TextView) boundPhoneView).removeTextChangedListener(boundPhoneTextWatcher);
    // The watcher reference is dropped only after it has been removed from the view.
    boundPhoneTextWatcher = null;
    boundPhoneView = null;
    boundPhoneClearView.setOnClickListener(null);
    boundPhoneClearView = null;
    boundLayoutView.setOnClickListener(null);
    boundLayoutView = null;
    boundLoginView.setOnClickListener(null);
    boundLoginView = null;

    // Clearing target last marks the bindings as released for the check above.
    this.target = null;
  }
}
