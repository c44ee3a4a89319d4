/*
 * Binds a GroupInfoCheckActivity's group head image, name and description views and sends clicks
 * on the cancel view to its cancelClick method, undoing all of it in unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInfoCheckActivity_ViewBinding<T extends GroupInfoCheckActivity> implements Unbinder {
  protected T target;

  /**
   * The cancel view has no field on the activity, so this reference is the only one unbind can use
   * to remove its listener.
   */
  private View view2131231049;

  @UiThread
  public GroupInfoCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    // Only the click is needed here, so the view is looked up without a cast into a field.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view2131231049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;

    view2131231049.setOnClickListener(null);
    view2131231049 = null;

    this.target = null;
  }
}
