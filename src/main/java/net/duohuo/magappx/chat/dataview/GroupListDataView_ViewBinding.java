/*
 * Connects a GroupListDataView to its layout. It stores the avatar, name and row layout views in
 * the target's fields and routes a tap on the row layout to the target's onclick. unbind clears
 * those fields and the row's listener, and can run only once.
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

import net.duohuo.magapp.R;

public class GroupListDataView_ViewBinding<T extends GroupListDataView> implements Unbinder {
  protected T target;

  private View viewGroupListLayout;

  @UiThread
  public GroupListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onclick'");
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    viewGroupListLayout = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled, so a double tap doesn't run onclick twice.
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

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    // The listener is removed so the row view no longer refers back to the target after unbinding.
    viewGroupListLayout.setOnClickListener(null);
    viewGroupListLayout = null;

    this.target = null;
  }
}
