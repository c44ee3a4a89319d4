/*
 * Connects FriendSearchHeaderDataView's annotated fields to views under a source view and routes
 * taps on the search entry to onclick. A missing or wrongly typed view fails with the quoted field
 * description. unbind clears all four fields and the listener, and a second call throws
 * IllegalStateException.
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

import net.duohuo.magapp.R;

public class FriendSearchHeaderDataView_ViewBinding<T extends FriendSearchHeaderDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the search entry view so that unbind can detach its click listener.
   */
  private View view2131231578;

  @UiThread
  public FriendSearchHeaderDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the friendSearch field, after a cast to LinearLayout, and the
    // view that receives the listener.
    view = Utils.findRequiredView(source, R.id.friend_search, "field 'friendSearch' and method 'onclick'");
    target.friendSearch = Utils.castView(view, R.id.friend_search, "field 'friendSearch'", LinearLayout.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    // These three fields are plain lookups with no listener, so unbind only needs to null them.
    target.friendFansTv = Utils.findRequiredViewAsType(source, R.id.friend_fans_tv, "field 'friendFansTv'", TextView.class);
    target.friendFans = Utils.findRequiredViewAsType(source, R.id.friend_fans, "field 'friendFans'", LinearLayout.class);
    target.dataViewOption = Utils.findRequiredViewAsType(source, R.id.data_view_option, "field 'dataViewOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendSearch = null;
    target.friendFansTv = null;
    target.friendFans = null;
    target.dataViewOption = null;

    view2131231578.setOnClickListener(null);
    view2131231578 = null;

    this.target = null;
  }
}
