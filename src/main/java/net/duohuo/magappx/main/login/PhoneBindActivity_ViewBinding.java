/*
 * Connects a PhoneBindActivity to its layout: the constructor looks up each view by id, assigns it
 * to the activity's fields, and attaches listeners that route edits and clicks to the activity's
 * handlers. Edits to the phone and code fields call onTextChanged; clicks go through
 * DebouncingOnClickListener to onClear, codeGet, onLogin and choiceCountry. Views that received
 * listeners, and the two text watchers, are kept in private fields so that unbind() can detach
 * exactly those listeners and drop every reference; unbind may run only once.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhoneBindActivity_ViewBinding<T extends PhoneBindActivity> implements Unbinder {
  /**
   * Kept so that unbind removes the same watcher instance it added; a new watcher would not match.
   */
  private TextWatcher phoneTextWatcher;

  private TextWatcher codeTextWatcher;

  protected T target;

  /**
   * Only views given a listener are tracked; views that are just assigned need no cleanup beyond
   * nulling the activity field.
   */
  private View phoneView;

  private View phoneClearView;

  private View codeView;

  private View codeClearView;

  private View codeGetView;

  private View loginView;

  private View choiceCountryView;

  @UiThread
  public PhoneBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked clear icon is passed on, since onClear finds the EditText through the icon's
        // parent.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // These views get no listener, so they are assigned directly and not stored for unbinding.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // choice_country has no activity field; its view is stored only so unbind can remove the click
    // listener.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    // The watcher is removed from the same view it was added to before both references are
    // dropped.
    phoneTextWatcher = null;
    phoneView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    codeGetView.setOnClickListener(null);
    codeGetView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;

    // A null target marks this binding as cleared.
    this.target = null;
  }
}
