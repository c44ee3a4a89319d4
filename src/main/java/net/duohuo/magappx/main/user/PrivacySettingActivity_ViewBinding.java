/*
 * Binds the privacy-settings screen's views to fields on the target activity and sends clicks on
 * those views to its handler methods. The constructor looks up each view inside the source view.
 * Each clickable view is also kept in a private field so that unbind can remove its listener
 * later. Several layouts share one handler, and each passes the clicked view so the handler can
 * tell them apart. The binding is meant to be cleared once with unbind; a second call throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T may be PrivacySettingActivity or a subclass, so the binding writes fields and calls handlers
 * declared on that activity.
 */
public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these twelve fields keeps one clickable view only so that unbind can detach its
   * listener.
   */
  private View view2131231082;

  private View view2131230986;

  private View view2131233328;

  private View view2131232792;

  private View view2131230861;

  private View view2131231490;

  private View view2131230919;

  private View view2131231436;

  private View view2131230852;

  private View view2131232985;

  private View view2131232146;

  private View view2131233504;

  /**
   * Lookups run in order, and any missing view throws during construction, so the fields assigned
   * before it stay set.
   */
  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    view2131231082 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before the first
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // These icons are bound only as fields and get no listener, so no private field keeps them for
    // unbind.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // This layout is bound only for its click, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    view2131233328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    // All five visibility layouts call setSeeClick with the clicked view, which tells the handler
    // which option was chosen.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    view2131232792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    view2131231490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // All four time-range layouts share setActivityRoleClick in the same way, passing the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    view2131232985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    view2131232146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    view2131233504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Icons are stored in a fixed order: all, ten-day, month, year. Index i here matches index i
    // in timeLayoutVs.
    target.timeIconVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // These are the same four layouts given click listeners above, looked up again so they can
    // also be handled as one array.
    target.timeLayoutVs = Utils.arrayOf(Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the activity from holding views after unbinding.
    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // The listener is removed before the field is nulled, because the field is this binding's only
    // reference to the view.
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131233328.setOnClickListener(null);
    view2131233328 = null;
    view2131232792.setOnClickListener(null);
    view2131232792 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131232985.setOnClickListener(null);
    view2131232985 = null;
    view2131232146.setOnClickListener(null);
    view2131232146 = null;
    view2131233504.setOnClickListener(null);
    view2131233504 = null;

    // Cleared last, so a repeat call reaches the guard above.
    this.target = null;
  }
}
