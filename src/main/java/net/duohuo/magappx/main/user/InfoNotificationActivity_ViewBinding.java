/*
 * Connects InfoNotificationActivity's eleven toggle buttons to its fields and click handlers, and
 * undoes that in unbind. Three toggles have their own handlers (push, chat, weather). The other
 * eight all call onChange with the tapped view, which is why onChange works from the view's tag
 * rather than from which field was hit. Each view is also kept in a private field so unbind can
 * clear its listener after the activity's fields are nulled. Construction needs every id to be
 * present under source, and unbind must be called at most once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * target is both the bound activity and the sign that unbind has not yet run.
 */
public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  protected T target;

  private View infoPushView;

  private View privacyChatView;

  private View weatherNotifyView;

  private View commentNotifyView;

  private View attentionNotifyView;

  private View atNotifyView;

  private View praiceNotifyView;

  private View friendNotifyView;

  private View chatapplyNotifyView;

  private View groupNotifyView;

  private View moneyNotifyView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent, and castView throws if
   * the view found is not a ToggleButton; both name the field in the message.
   */
  @UiThread
  public InfoNotificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    infoPushView = view;
    // Debounced: a tap that arrives before the main thread resets the shared enable flag is
    // dropped, and the flag is shared across views, so near-simultaneous taps on two toggles fire
    // only one handler. The toggle has already flipped its state, so infoPushClick reads the new
    // value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    privacyChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    // The weather toggle calls weatherPushClick, which takes no view argument, unlike the category
    // toggles below.
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    weatherNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // The eight category toggles below all route to onChange and pass the clicked view, so the
    // handler can read that view's tag.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    commentNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    attentionNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    // The field is named attNotify although the id is at_notify; the description strings use the
    // field name, so lookup errors mention attNotify.
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    atNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    praiceNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    friendNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    chatapplyNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    groupNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    moneyNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views once the binding is
    // released.
    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Listeners are detached through the binding's own view references, because the activity
    // fields were nulled just above.
    infoPushView.setOnClickListener(null);
    infoPushView = null;
    privacyChatView.setOnClickListener(null);
    privacyChatView = null;
    weatherNotifyView.setOnClickListener(null);
    weatherNotifyView = null;
    commentNotifyView.setOnClickListener(null);
    commentNotifyView = null;
    attentionNotifyView.setOnClickListener(null);
    attentionNotifyView = null;
    atNotifyView.setOnClickListener(null);
    atNotifyView = null;
    praiceNotifyView.setOnClickListener(null);
    praiceNotifyView = null;
    friendNotifyView.setOnClickListener(null);
    friendNotifyView = null;
    chatapplyNotifyView.setOnClickListener(null);
    chatapplyNotifyView = null;
    groupNotifyView.setOnClickListener(null);
    groupNotifyView = null;
    moneyNotifyView.setOnClickListener(null);
    moneyNotifyView = null;

    // Nulling target last arms the guard at the top of this method.
    this.target = null;
  }
}
