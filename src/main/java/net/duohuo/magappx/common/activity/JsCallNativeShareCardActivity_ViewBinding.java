/*
 * Wires JsCallNativeShareCardActivity's fields to its layout. The constructor looks up eleven
 * views by id and assigns them to fields. It also attaches a debounced click listener to six
 * buttons, all of which call shareItemClick, and reads the app_name string into appName. Every
 * lookup is required, so a layout missing any of these ids makes binding fail at construction.
 * unbind reverses this by nulling the view fields, detaching the click listeners and clearing
 * target, and a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class JsCallNativeShareCardActivity_ViewBinding<T extends JsCallNativeShareCardActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds one of the click-bound buttons so that unbind can remove its
   * listener.
   */
  private View view2131232724;

  private View view2131231176;

  private View view2131233490;

  private View view2131232564;

  private View view2131232567;

  private View view2131232870;

  /**
   * Runs on the UI thread; the description strings passed to Utils name the field or method in the
   * error raised when a view is missing.
   */
  @UiThread
  public JsCallNativeShareCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatarV = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
    target.topicHeadBgV = Utils.findRequiredViewAsType(source, R.id.topic_headBg, "field 'topicHeadBgV'", FrescoImageView.class);
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
    target.descerntipsV = Utils.findRequiredViewAsType(source, R.id.descerntips, "field 'descerntipsV'", TextView.class);
    target.shareCardBoxV = Utils.findRequiredViewAsType(source, R.id.share_card_box, "field 'shareCardBoxV'", LinearLayout.class);
    target.fromAppV = Utils.findRequiredViewAsType(source, R.id.fromApp, "field 'fromAppV'", TextView.class);
    target.inviteBoxV = Utils.findRequiredView(source, R.id.inviteBox, "field 'inviteBoxV'");
    target.qrcodeBoxV = Utils.findRequiredView(source, R.id.qrcodeBox, "field 'qrcodeBoxV'");
    target.rlSharePlatBoxV = Utils.findRequiredView(source, R.id.rl_share_plat_box, "field 'rlSharePlatBoxV'");
    view = Utils.findRequiredView(source, R.id.save, "method 'shareItemClick'");
    view2131232724 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, so one tap
    // triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'shareItemClick'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'shareItemClick'");
    view2131233490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'shareItemClick'");
    view2131232564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qzone, "method 'shareItemClick'");
    view2131232567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina, "method 'shareItemClick'");
    view2131232870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareItemClick(p0);
      }
    });
    // appName is read through the resources of the last bound button, because the constructor has
    // no Context parameter.
    target.appName = view.getResources().getString(com.umeng.R.string.app_name);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarV = null;
    target.nameV = null;
    target.tipV = null;
    target.topicHeadBgV = null;
    target.qrcodeV = null;
    target.descerntipsV = null;
    target.shareCardBoxV = null;
    target.fromAppV = null;
    target.inviteBoxV = null;
    target.qrcodeBoxV = null;
    target.rlSharePlatBoxV = null;

    // Listeners are removed before the view references are dropped.
    view2131232724.setOnClickListener(null);
    view2131232724 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131233490.setOnClickListener(null);
    view2131233490 = null;
    view2131232564.setOnClickListener(null);
    view2131232564 = null;
    view2131232567.setOnClickListener(null);
    view2131232567 = null;
    view2131232870.setOnClickListener(null);
    view2131232870 = null;

    this.target = null;
  }
}
