/*
 * Binds a service chat row that has two sides, the other party and the current user. The
 * constructor assigns an avatar, text view, container and outer layout for each side to
 * ServiceChatDataView's fields. It then looks up one picture view per side and gives each a
 * debouncing listener. Both listeners call the same picClick. unbind clears all ten fields,
 * removes the two listeners and drops the target. It throws if called again.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ServiceChatDataView_ViewBinding<T extends ServiceChatDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the other side's picture view only so unbind can remove its listener; view2131231122
   * does the same for the user's own picture.
   */
  private View view2131231124;

  private View view2131231122;

  @UiThread
  public ServiceChatDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Avatars are checked against SimpleDraweeView while the pictures use FrescoImageView. A
    // layout that declares a different class for these ids makes the lookup throw.
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatTvOther = Utils.findRequiredViewAsType(source, R.id.chat_tv_other, "field 'chatTvOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.mailOtherLl = Utils.findRequiredViewAsType(source, R.id.mail_other_ll, "field 'mailOtherLl'", LinearLayout.class);
    target.chatTvMe = Utils.findRequiredViewAsType(source, R.id.chat_tv_me, "field 'chatTvMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.mailMeLl = Utils.findRequiredViewAsType(source, R.id.mail_me_ll, "field 'mailMeLl'", LinearLayout.class);
    // Fetched as a plain View and cast afterwards, because this one view serves both the
    // chatPicOtherV field and the picClick handler.
    view = Utils.findRequiredView(source, R.id.chat_pic_other, "field 'chatPicOtherV' and method 'picClick'");
    target.chatPicOtherV = Utils.castView(view, R.id.chat_pic_other, "field 'chatPicOtherV'", FrescoImageView.class);
    view2131231124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // picClick receives no view argument, so taps on either side's picture run identical code.
        target.picClick();
      }
    });
    // Same pattern for the user's own picture. Its lookup has to follow the other side's, because
    // the shared local view is reassigned here.
    view = Utils.findRequiredView(source, R.id.chat_pic_me, "field 'chatPicMeV' and method 'picClick'");
    target.chatPicMeV = Utils.castView(view, R.id.chat_pic_me, "field 'chatPicMeV'", FrescoImageView.class);
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing the cleared listener holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatAvatarOther = null;
    target.chatTvOther = null;
    target.chatLlOther = null;
    target.mailOtherLl = null;
    target.chatTvMe = null;
    target.chatLlMe = null;
    target.chatAvatarMe = null;
    target.mailMeLl = null;
    target.chatPicOtherV = null;
    target.chatPicMeV = null;

    // Both pictures' listeners are removed so neither view reaches target after unbinding.
    view2131231124.setOnClickListener(null);
    view2131231124 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;

    this.target = null;
  }
}
