/*
 * Binds ChatTestActivity to its layout. The constructor looks up the three text fields and the
 * eight buttons in the source view; each lookup throws if the id is absent. Each button gets a
 * debounced click listener that calls the matching activity method. Every button is kept in a
 * field so unbind can detach its listener. unbind then clears the activity's fields and the
 * target, and a second unbind throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeated call.
   */
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove the listener attached to it.
   */
  private View loginView;

  private View sendView;

  private View logoutView;

  private View extablishView;

  private View extablishGroupView;

  private View deleteAllConversationView;

  private View conversationListView;

  private View reconnectView;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted strings name the field or method and only appear in the error raised when a view
    // is missing or has the wrong type.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    // One local reused for each button in turn, then copied into that button's field.
    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // fast double tap runs onLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    extablishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    extablishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    deleteAllConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    conversationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Each listener is removed before its field is nulled; the anonymous listener captures target,
    // so detaching it drops the view's reference back to the activity.
    loginView.setOnClickListener(null);
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    extablishView.setOnClickListener(null);
    extablishView = null;
    extablishGroupView.setOnClickListener(null);
    extablishGroupView = null;
    deleteAllConversationView.setOnClickListener(null);
    deleteAllConversationView = null;
    conversationListView.setOnClickListener(null);
    conversationListView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;

    this.target = null;
  }
}
