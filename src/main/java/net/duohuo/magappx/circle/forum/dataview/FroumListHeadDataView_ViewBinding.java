/*
 * Binds FroumListHeadDataView fields to views found in its layout and routes clicks on the join
 * button to isAddClick through a debouncing listener. unbind nulls every bound field, detaches
 * that listener and clears the target, so a second call throws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class FroumListHeadDataView_ViewBinding<T extends FroumListHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener installed on the join button.
   */
  private View isAddView;

  @UiThread
  public FroumListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
    target.title = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.store_name, "field 'title'", TextView.class);
    target.leav = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.leav, "field 'leav'", FrescoImageView.class);
    target.inforV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.infor, "field 'inforV'", TextView.class);
    // The join button is fetched once as a View, cast for the isAdd field and reused for the click
    // listener.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.is_add, "field 'isAdd' and method 'isAddClick'");
    target.isAdd = Utils.castView(view, net.duohuo.magapp.R.id.is_add, "field 'isAdd'", TextView.class);
    isAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because isAddClick takes no arguments.
        target.isAddClick();
      }
    });
    target.des = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'des'", TextView.class);
    target.moderatorsView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.moderators_view, "field 'moderatorsView'");
    target.activeUserView = Utils.findRequiredView(source, net.duohuo.magapp.R.id.active_user, "field 'activeUserView'");
    target.moderatorsCount = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.moderators_count, "field 'moderatorsCount'", TextView.class);
    // Array order follows the ids, so userHead[0] is user_head1 and head[3] is head4, matching the
    // indexes bindView fills.
    target.userHead = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head1, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head2, "field 'userHead'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_head3, "field 'userHead'", FrescoImageView.class));
    target.head = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head1, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head2, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head3, "field 'head'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head4, "field 'head'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind before it touches the already-cleared isAddView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.title = null;
    target.leav = null;
    target.inforV = null;
    target.isAdd = null;
    target.des = null;
    target.moderatorsView = null;
    target.activeUserView = null;
    target.moderatorsCount = null;
    target.userHead = null;
    target.head = null;

    // The listener captures target, so it is removed before the reference is dropped; otherwise
    // the button would keep the target reachable.
    isAddView.setOnClickListener(null);
    isAddView = null;

    this.target = null;
  }
}
