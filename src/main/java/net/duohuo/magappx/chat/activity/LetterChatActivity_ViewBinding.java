/*
 * Binds LetterChatActivity's list, input and send views from the inflated layout and routes clicks
 * on the send view to the activity's onClick. The send view is also kept in its own field so that
 * unbind can detach its listener after clearing the activity's references. The constructor runs
 * once per binding, and unbind may run only once afterwards.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  private View chatBottomSendView;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chatBottomSendView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once; a second unbind throws here because target was set to null
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    chatBottomSendView.setOnClickListener(null);
    chatBottomSendView = null;
  }
}
