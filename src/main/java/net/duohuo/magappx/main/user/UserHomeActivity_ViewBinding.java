/*
 * Wires UserHomeActivity's views, click handlers and one color resource to a given root view. The
 * constructor looks up each required view and stores some of them in the activity's fields. It
 * attaches debounced listeners to four clickable views and resolves grey_bg against the current
 * theme. unbind clears the view fields and the four listeners, and throws if called again.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserHomeActivity_ViewBinding<T extends UserHomeActivity> implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null.
   */
  protected T target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners.
   */
  private View editLayoutView;

  private View giftLayoutView;

  private View chatLayoutView;

  private View attentionView;

  @UiThread
  public UserHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.attentionChatLayoutV = Utils.findRequiredView(source, R.id.attention_chat_layout, "field 'attentionChatLayoutV'");
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    View view;
    // This view serves as both a field and a click target, so it is stored in editlayoutV and also
    // in editLayoutView.
    view = Utils.findRequiredView(source, R.id.edit_layout, "field 'editlayoutV' and method 'onEdit'");
    target.editlayoutV = view;
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.framelayoutV = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'framelayoutV'", FrameLayout.class);
    // gift_layout is only a click target and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.gift_layout, "method 'giftLayoutClick'");
    giftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giftLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'chatLayoutClick'");
    chatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chatLayoutClick and attentionClick get the clicked view, while onEdit and
        // giftLayoutClick take no argument.
        target.chatLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention, "method 'attentionClick'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionClick(p0);
      }
    });
    Context context = source.getContext();
    // Resolved once with the context's theme, so a theme-dependent color takes the value in force
    // at bind time.
    target.grey_bg = Utils.getColor(context.getResources(), context.getTheme(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.attentionChatLayoutV = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.editlayoutV = null;
    // grey_bg is a plain int and stays set after unbind.
    target.framelayoutV = null;

    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
    chatLayoutView.setOnClickListener(null);
    chatLayoutView = null;
    // Every listener set in the constructor is removed, so the views no longer call into the
    // unbound activity.
    attentionView.setOnClickListener(null);
    attentionView = null;

    this.target = null;
  }
}
