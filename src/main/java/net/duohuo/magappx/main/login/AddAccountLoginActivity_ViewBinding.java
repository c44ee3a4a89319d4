/*
 * Connects AddAccountLoginActivity to a view tree. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches listeners: name and password text watchers
 * that call onTextChanged, plus debounced clicks for the two clear buttons, show/hide, login and
 * forget. It also keeps its own reference to every view it registered on, so unbind can detach
 * each listener and null the activity's fields. The constructor runs once and unbind at most once
 * afterwards.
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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  protected T target;

  /**
   * These are held only so unbind can remove exactly the listeners added here.
   */
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View nameClearView;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View passwordClearView;
  private View passwordShowOrHideView;
  private View loginView;
  private View forgetView;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id fails at once with an exception; the quoted description string names the field
    // in that error.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    View view;
    // A single lookup feeds both the nameV field and the text watcher, so the description names
    // both uses.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Only onTextChanged forwards, and its arguments are dropped because the activity re-reads
    // both fields itself.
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
    // The debouncing listener ignores a click that arrives right after another one, which keeps a
    // quick double tap from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so onClear can find the EditText beside it.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordView = view;
    // This mirrors the name watcher; both watchers call the same method, so an edit in either
    // field refreshes both clear buttons and the label.
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // This view is bound only for clicks and has no activity field; the handler reads and rewrites
    // its label through the view it receives.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // The login control is separate from loginText, which only shows the dimmed or full label;
    // taps arrive here whether or not it is dimmed.
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of working on already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, handlers that read these fields would hit null, so unbind belongs where the
    // views are no longer used.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView)nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    // Each listener is detached before its view reference is dropped; once the reference is null
    // it could no longer be reached.
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    ((TextView)passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    // A null target marks this binding as spent for the guard above.
    this.target = null;
  }
}
