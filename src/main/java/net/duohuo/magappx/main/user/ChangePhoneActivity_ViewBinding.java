/*
 * Wires ChangePhoneActivity's views to its fields and handlers: the constructor finds each
 * required view under source, stores it on the target and attaches listeners, and unbind reverses
 * all of it. Both the phone and code edit fields forward every text change to the same
 * target.onTextChanged(). Both clear icons call target.onClear with the tapped view, so the
 * activity can only tell them apart by that view. The private View and TextWatcher fields exist so
 * unbind can detach exactly what the constructor attached. unbind may run at most once, after
 * construction.
 */
package net.duohuo.magappx.main.user;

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

/**
 * T lets the same binding serve subclasses of the activity; target is nulled by unbind and doubles
 * as the flag that bindings are still live.
 */
public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View codeView;

  private TextWatcher codeTextWatcher;

  private View codeClearView;

  private View codeGetView;

  private View changePhoneView;

  private View choiceCountryView;

  /**
   * Must run on the UI thread after the content view exists. Every lookup is required: a missing
   * id makes findRequiredView throw, and its message uses the quoted field and method description.
   */
  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneView = view;
    // The watcher passes none of the change details to the activity, so the activity learns only
    // that some text changed, not which field or what text.
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    // Debounced click listener: a tap that arrives before the main thread resets the shared enable
    // flag is dropped, so a quick double tap calls onClear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Bound the same way as the phone field, with its own watcher instance so each can be removed
    // from its own view in unbind.
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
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
    // These two are plain fields with no listener, so unbind only has to null them.
    target.changePhoneIcon = Utils.findRequiredViewAsType(source, R.id.change_phone_icon, "field 'changePhoneIcon'", ImageView.class);
    target.changePhoneText = Utils.findRequiredViewAsType(source, R.id.change_phone_text, "field 'changePhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone, "field 'changePhone' and method 'onChangePhone'");
    target.changePhone = Utils.castView(view, R.id.change_phone, "field 'changePhone'", RelativeLayout.class);
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePhone(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // choice_country gets a click handler but no field on the activity; the view is kept here only
    // so unbind can clear its listener.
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
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.changePhoneIcon = null;
    target.changePhoneText = null;
    target.changePhone = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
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
    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;

    // Clearing target last arms the guard at the top of this method.
    this.target = null;
  }
}
