/*
 * Connects ChatGroupMemberDataView's annotated fields to views found under a source view and
 * routes taps on the item view to itemClick. The constructor looks up each view by id, and a
 * missing or wrongly typed view fails with the quoted field description. unbind reverses every
 * assignment; because target is cleared at the end, a second unbind call throws
 * IllegalStateException.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView_ViewBinding<T extends ChatGroupMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Holds the item view so that unbind can remove its click listener.
   */
  private View view2131231854;

  @UiThread
  public ChatGroupMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    target.forbidV = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'forbidV'");
    target.removeV = Utils.findRequiredView(source, R.id.remove, "field 'removeV'");
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_menu_layout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    view2131231854 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
    // results in a single itemClick and a single manager request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.headTag = null;
    target.nameV = null;
    target.forbidV = null;
    target.removeV = null;
    target.swipeMenuLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the item view no
    // longer keeps the data view reachable.
    view2131231854.setOnClickListener(null);
    view2131231854 = null;

    this.target = null;
  }
}
