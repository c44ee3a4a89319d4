/*
 * Binds a GroupDetailActivity's announcement and member-count text views, its notification toggle
 * and its two row layouts from a source view, and releases them in unbind. Clicks on the
 * announcement row go to the activity's click method and clicks on the member row go to onclick,
 * both through debouncing listeners. The two row views are also kept in this object's fields so
 * unbind can detach their listeners. unbind nulls all five bound fields and throws if it is called
 * a second time.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupDetailActivity_ViewBinding<T extends GroupDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The announcement row, kept so unbind can detach its listener.
   */
  private View view2131231649;

  /**
   * The member row, kept for the same reason.
   */
  private View view2131231662;

  @UiThread
  public GroupDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when its id is absent from the
    // source view, so the layout must hold all five ids.
    target.groupAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_announcement, "field 'groupAnnouncement'", TextView.class);
    target.groupMembers = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'groupMembers'", TextView.class);
    target.groupNotifyTb = Utils.findRequiredViewAsType(source, R.id.group_notify_tb, "field 'groupNotifyTb'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.group_announcement_layout, "field 'groupAnnouncementLayout' and method 'click'");
    target.groupAnnouncementLayout = Utils.castView(view, R.id.group_announcement_layout, "field 'groupAnnouncementLayout'", LinearLayout.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.group_member_layout, "field 'groupMemberLayout' and method 'onclick'");
    target.groupMemberLayout = Utils.castView(view, R.id.group_member_layout, "field 'groupMemberLayout'", RelativeLayout.class);
    view2131231662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAnnouncement = null;
    target.groupMembers = null;
    target.groupNotifyTb = null;
    target.groupAnnouncementLayout = null;
    target.groupMemberLayout = null;

    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131231662.setOnClickListener(null);
    view2131231662 = null;

    this.target = null;
  }
}
