/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity. It also attaches the focus, text and
 * click listeners that call the activity's handlers, and keeps its own reference to each view
 * given a listener so unbind can detach it. unbind then nulls the activity's view fields and those
 * references. Construction must happen before any handler can fire, and unbind may run only once.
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
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  protected T target;

  private View nameView;

  /**
   * Kept so unbind can remove this exact watcher instance; removal only matches the same object.
   */
  private TextWatcher nameTextWatcher;

  private View nameClearView;

  private View passwordView;

  private View passwordShowOrHideView;

  private View registerView;

  private View inviteCodeView;

  private View inviteCodeClearView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the message names the field
    // and methods that needed it.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV', method 'onNameFocusChange', method 'onTextChanged', and method 'onInviteChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onNameFocusChange(p0, p1);
      }
    });
    // One watcher serves two handlers, called in this order on each name edit: onTextChanged, then
    // onInviteChanged.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
        target.onInviteChanged();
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // Views with no listener are only stored on the target, so unbind has nothing to detach from
    // them.
    target.namelineV = Utils.findRequiredView(source, R.id.nameline, "field 'namelineV'");
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onPswdFocusChange'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPswdFocusChange(p0, p1);
      }
    });
    target.pswdlineV = Utils.findRequiredView(source, R.id.pswdline, "field 'pswdlineV'");
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onRegister'");
    target.registerV = Utils.castView(view, R.id.register, "field 'registerV'", TextView.class);
    registerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous click, so a quick double tap calls onRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister(p0);
      }
    });
    target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_code, "field 'inviteCodeV' and method 'onInviteFocusChange'");
    target.inviteCodeV = Utils.castView(view, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    inviteCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onInviteFocusChange(p0, p1);
      }
    });
    target.invitelineV = Utils.findRequiredView(source, R.id.inviteline, "field 'invitelineV'");
    view = Utils.findRequiredView(source, R.id.invite_code_clear, "field 'inviteClearV' and method 'inviteCodeClear'");
    target.inviteClearV = view;
    inviteCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteCodeClear(p0);
      }
    });
    // The sex boxes get no listener here; RegisterActivity installs theirs in onCreate.
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast here instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field the constructor set, fourteen in all, so the activity no longer holds
    // views after unbind.
    target.nameV = null;
    target.nameClearV = null;
    target.namelineV = null;
    target.passwordV = null;
    target.pswdlineV = null;
    target.passwordShowOrHide = null;
    target.registerV = null;
    target.inviteBoxV = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.invitelineV = null;
    target.inviteClearV = null;
    target.sexMan = null;
    target.sexWoman = null;

    // Listeners are removed before each view reference is dropped, because the views hold the
    // listeners and the listeners capture target.
    nameView.setOnFocusChangeListener(null);
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    inviteCodeView.setOnFocusChangeListener(null);
    inviteCodeView = null;
    inviteCodeClearView.setOnClickListener(null);
    inviteCodeClearView = null;

    // Cleared last; this null is what the check at the top of unbind reads.
    this.target = null;
  }
}
