/*
 * Binds SettingActivity's view fields to views found under a root view and routes clicks on
 * fifteen of those views to the activity's handler methods. The constructor looks up each view by
 * resource id, assigns it to the target's field, and keeps every clickable view in a private
 * field. unbind() later uses those fields to detach the listeners and then nulls the target's
 * fields. Call the constructor once with the activity and its root view, then call unbind() at
 * most once, because a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * One instance serves one SettingActivity; the type parameter lets it bind to the activity or a
 * subclass of it.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each private view field keeps a view whose click listener was set, including views the
   * activity has no field for, so unbind() can reach them.
   */
  private View view2131231200;

  private View view2131230942;

  private View view2131232067;

  private View view2131231126;

  private View view2131231020;

  private View view2131232537;

  private View view2131231197;

  private View view2131232802;

  private View view2131230727;

  private View view2131231303;

  private View view2131232520;

  private View view2131233328;

  private View view2131233307;

  private View view2131230732;

  private View view2131231820;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the requested class in one step.
    target.cacheSizeV = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSizeV'", TextView.class);
    target.versionV = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionV'", TextView.class);
    // The local variable is reused for each clickable view, so it must be copied into its private
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCacheV' and method 'clearCacheClick'");
    target.clearCacheV = view;
    view2131231200 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearCacheClick is passed the clicked view, while most other handlers here take no
        // argument.
        target.clearCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_layout, "field 'avatarLayoutV' and method 'avatarLayoutClick'");
    target.avatarLayoutV = view;
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutV' and method 'logoutClick'");
    target.logoutV = view;
    view2131232067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    // login_layout only fills a field and gets no listener, so it has no private field.
    target.loginLayoutV = Utils.findRequiredView(source, R.id.login_layout, "field 'loginLayoutV'");
    view = Utils.findRequiredView(source, R.id.chat_record_item, "field 'chatRecordV' and method 'clearChatrecordClick'");
    target.chatRecordV = view;
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearChatrecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.browse_records, "field 'browseRecordsView' and method 'browseRecordsClick'");
    target.browseRecordsView = view;
    view2131231020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseRecordsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    // The view is found once as a plain View for the listener and then cast to ToggleButton for
    // the field, so both refer to the same widget.
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    view2131232537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    // head and line are plain field bindings with no click handler.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.lineV = Utils.findRequiredView(source, R.id.line, "field 'lineV'");
    view = Utils.findRequiredView(source, R.id.clean_exit, "field 'cleanExitV' and method 'cleanExitClick'");
    target.cleanExitV = Utils.castView(view, R.id.clean_exit, "field 'cleanExitV'", TextView.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanExitClick();
      }
    });
    // setting_font has only a click handler and no activity field, so the private field is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.setting_font, "method 'settingFontClick'");
    view2131232802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingFontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'aboutLayoutClick'");
    view2131230727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation_layout, "method 'cooperationLayoutClick'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cooperationLayoutClick();
      }
    });
    // This handler and the three after it receive the clicked view as an argument.
    view = Utils.findRequiredView(source, R.id.privacy_settinglayout, "method 'privacySettingLayoutClick'");
    view2131232520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'userPrivacyLayoutClick'");
    view2131233328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivacyLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agree_layout, "method 'userAgreeLayoutClick'");
    view2131233307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreeLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_securitylayout, "method 'accountSecurityLayoutClick'");
    view2131230732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSecurityLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_alertlayout, "method 'infoAlertLayoutClick'");
    view2131231820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoAlertLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so this turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding.
    target.cacheSizeV = null;
    target.versionV = null;
    target.clearCacheV = null;
    target.avatarLayoutV = null;
    target.logoutV = null;
    target.loginLayoutV = null;
    target.chatRecordV = null;
    target.browseRecordsView = null;
    target.protectEyeV = null;
    target.headV = null;
    target.lineV = null;
    target.cleanExitV = null;

    // Each anonymous listener captures target, so it is detached before the view reference is
    // dropped, so the views no longer point back to the activity.
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131232067.setOnClickListener(null);
    view2131232067 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231020.setOnClickListener(null);
    view2131231020 = null;
    view2131232537.setOnClickListener(null);
    view2131232537 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131232802.setOnClickListener(null);
    view2131232802 = null;
    view2131230727.setOnClickListener(null);
    view2131230727 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131232520.setOnClickListener(null);
    view2131232520 = null;
    view2131233328.setOnClickListener(null);
    view2131233328 = null;
    view2131233307.setOnClickListener(null);
    view2131233307 = null;
    view2131230732.setOnClickListener(null);
    view2131230732 = null;
    view2131231820.setOnClickListener(null);
    view2131231820 = null;

    // Clearing target last records the unbound state that the check above tests.
    this.target = null;
  }
}
