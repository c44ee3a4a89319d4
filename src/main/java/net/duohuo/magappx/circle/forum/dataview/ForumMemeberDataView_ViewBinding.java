/*
 * Binds ForumMemeberDataView's three display fields and its row click to views found in a source
 * view. The row listener debounces taps and forwards them to memberClick. unbind nulls the fields,
 * detaches the listener and clears the target, and calling it twice throws IllegalStateException.
 */
package net.duohuo.magappx.circle.forum.dataview;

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

public class ForumMemeberDataView_ViewBinding<T extends ForumMemeberDataView> implements Unbinder {
  protected T target;

  private View itemMemberClickView;

  @UiThread
  public ForumMemeberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", ImageView.class);
    // The row view has no field on the target; it is kept here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.item_member, "method 'memberClick'");
    itemMemberClickView = view;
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.sexV = null;

    itemMemberClickView.setOnClickListener(null);
    itemMemberClickView = null;

    this.target = null;
  }
}
