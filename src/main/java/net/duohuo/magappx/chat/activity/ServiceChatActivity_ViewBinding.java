/*
 * Connects a ServiceChatActivity to its layout. Every bound field is looked up from source as a
 * required view. The face, send and more views also get debouncing click listeners that call
 * onFaceClick, onSendClick and onChatMoreClick. Those three views are kept in private fields so
 * unbind can remove exactly those listeners. unbind nulls the seven activity fields, detaches the
 * listeners and throws IllegalStateException if the bindings were already cleared.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;

public class ServiceChatActivity_ViewBinding<T extends ServiceChatActivity> implements Unbinder {
  protected T target;

  private View view2131231092;

  private View view2131231087;

  private View view2131231114;

  @UiThread
  public ServiceChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onFaceClick'");
    target.chatFace = Utils.castView(view, R.id.chat_face, "field 'chatFace'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
  }
  

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatLlBottom = null;
    target.chatFace = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.facelayout = null;

    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;

    this.target = null;
  }
}
