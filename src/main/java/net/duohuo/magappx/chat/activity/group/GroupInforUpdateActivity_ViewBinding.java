/*
 * Binds a GroupInforUpdateActivity's head image and its name and description edit fields, and
 * undoes the bindings in unbind. Taps on the head go to picUploadClick and taps on submit go to
 * submitClick. The head view is both stored on the activity and given a listener, while the submit
 * view has no field on the activity and is held only here.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class GroupInforUpdateActivity_ViewBinding<T extends GroupInforUpdateActivity> implements Unbinder {
  protected T target;

  /**
   * The head view, kept so unbind can remove the listener set on it.
   */
  private View view2131231659;

  /**
   * The submit view, whose listener can be reached only through this field.
   */
  private View view2131232935;

  @UiThread
  public GroupInforUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_head, "field 'groupHeadV' and method 'picUploadClick'");
    target.groupHeadV = Utils.castView(view, R.id.group_head, "field 'groupHeadV'", FrescoImageView.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picUploadClick();
      }
    });
    target.groupNameV = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupNameV'", EditText.class);
    target.groupDesV = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'groupDesV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitClick'");
    view2131232935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupHeadV = null;
    target.groupNameV = null;
    target.groupDesV = null;

    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131232935.setOnClickListener(null);
    view2131232935 = null;

    this.target = null;
  }
}
