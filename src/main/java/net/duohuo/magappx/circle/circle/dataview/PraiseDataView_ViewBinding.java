/*
 * Connects PraiseDataView's annotated fields to views under a source view and sends clicks on the
 * member item to memberClick, then undoes both in unbind. The private View field keeps the clicked
 * view so that its listener can be removed after the target's fields are nulled.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PraiseDataView_ViewBinding<T extends PraiseDataView> implements Unbinder {
  protected T target;

  private View view2131231866;

  @UiThread
  public PraiseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // The clicked view p0 is passed through to memberClick, which uses it for the touch-alpha
    // effect.
    view = Utils.findRequiredView(source, R.id.item_member, "field 'itemV' and method 'memberClick'");
    target.itemV = view;
    view2131231866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.memberClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.sexV = null;
    target.itemV = null;

    // Clearing the listener breaks the link from the view back to the PraiseDataView.
    view2131231866.setOnClickListener(null);
    view2131231866 = null;

    this.target = null;
  }
}
