/*
 * Binds MagSocketChatActivity's input field and chat list, and attaches click handlers to seven
 * views: video, image, send, shareClick, clear_all, at_message and refreshok. Each handler only
 * forwards to a method of the activity. Each clicked view is kept in its own field so that unbind
 * can remove every listener and drop every reference. The constructor runs once, and unbind is
 * valid once after it.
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
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  protected T target;

  private View videoView;
  private View imageView;
  private View sendView;
  private View shareClickView;
  private View clearAllView;
  private View atMessageView;
  private View refreshokView;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core library's R class, not the app's, so the layout must use that
    // library id for the image view.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    // The view with id clear_all calls onNotify, not a method named after the id.
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    atMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    // The refreshok view calls onrefreshOk, spelled as it stands in the activity.
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    refreshokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail at the check above.
    this.target = null;

    target.etInputV = null;
    target.listV = null;

    // Each listener captures the activity through target, so every one is detached before its view
    // field is dropped.
    videoView.setOnClickListener(null);
    videoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    atMessageView.setOnClickListener(null);
    atMessageView = null;
    refreshokView.setOnClickListener(null);
    refreshokView = null;
  }
}
