/*
 * Connects FansShowDataView's annotated fields to views under a source view and routes taps on the
 * fan row to onClick. A missing or wrongly typed view fails with the quoted field description.
 * unbind clears the fields, detaches the listener and throws if the bindings were already cleared.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FansShowDataView_ViewBinding<T extends FansShowDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the row view so that unbind can remove its click listener.
   */
  private View view2131231486;

  @UiThread
  public FansShowDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.friendFansAvatar = Utils.findRequiredViewAsType(source, R.id.friend_fans_avatar, "field 'friendFansAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.fans_item, "field 'fansItem' and method 'onClick'");
    // The lookup returns a plain View, which is cast to LinearLayout for the field; the listener
    // is attached to that same view.
    target.fansItem = Utils.castView(view, R.id.fans_item, "field 'fansItem'", LinearLayout.class);
    view2131231486 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendFansAvatar = null;
    target.headTag = null;
    target.fansItem = null;

    // Removing the listener drops its reference to target before the binding itself lets go of it.
    view2131231486.setOnClickListener(null);
    view2131231486 = null;

    this.target = null;
  }
}
