/*
 * Binds a GroupChatHomePageActivity's group head image, name and description views and its
 * apply-to-join button from a source view, and releases them again in unbind. The constructor
 * looks up each view by id and casts it into the activity's field. It also sends the button's
 * clicks to the activity's onClick. unbind nulls those fields and detaches the listener, so it can
 * run only once after construction.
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

public class GroupChatHomePageActivity_ViewBinding<T extends GroupChatHomePageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the apply-to-join view so unbind can remove the click listener set on it.
   */
  private View view2131230890;

  @UiThread
  public GroupChatHomePageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupHeadV = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", TextView.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_add_group, "field 'applyAddGroupV' and method 'onClick'");
    target.applyAddGroupV = Utils.castView(view, R.id.apply_add_group, "field 'applyAddGroupV'", TextView.class);
    view2131230890 = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onClick once.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;
    target.applyAddGroupV = null;

    view2131230890.setOnClickListener(null);
    view2131230890 = null;

    this.target = null;
  }
}
