/*
 * Wires the popup to its content view by finding each required view by id, storing it in the
 * target's fields and attaching debounced click listeners that call onClick, toDetail and
 * onClosed. unbind undoes this by clearing the fields and removing the listeners. Because unbind
 * also clears target, a second call throws IllegalStateException.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommentRedPacketPopupWindow_ViewBinding<T extends CommentRedPacketPopupWindow> implements Unbinder {
  protected T target;

  /**
   * These view fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View view2131232284;

  private View view2131231381;

  private View view2131231218;

  @UiThread
  public CommentRedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = view;
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail(p0);
      }
    });
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.coverV = Utils.findRequiredViewAsType(source, R.id.cover, "field 'coverV'", FrescoImageView.class);
    // The close view has no field on the target. It is kept only here for listener removal.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClosed'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every reference below has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.detailV = null;
    target.nameV = null;
    target.headV = null;
    target.desV = null;
    target.coverV = null;

    view2131232284.setOnClickListener(null);
    view2131232284 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    this.target = null;
  }
}
