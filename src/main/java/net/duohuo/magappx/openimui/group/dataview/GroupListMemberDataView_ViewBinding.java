/*
 * Connects the group row's view fields to the views in its inflated layout. It attaches a
 * debounced click listener on the row layout that calls the row's onClick. unbind clears all of
 * this and may be called only once.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupListMemberDataView_ViewBinding<T extends GroupListMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view that received it.
   */
  private View view2131231660;

  @UiThread
  public GroupListMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // One lookup serves both the layout field and the click handler; a missing view throws at bind
    // time.
    view2131231660 = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onClick'");
    target.groupListLayout = Utils.castView(view2131231660, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    ((View)view2131231660).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    view2131231660.setOnClickListener(null);
    view2131231660 = null;

    this.target = null;
  }
}
