/*
 * Connects `MemberListActivity`'s fields, its two tab handlers and two color fields to the
 * inflated layout. The constructor looks up the list, the two tab labels, the stub, the padding
 * view and both underlines, failing if any required view is missing or of the wrong type. It
 * attaches debouncing click listeners from `nearby_people` to `newestRegisterClick` and from
 * `nearby_dynamic` to `lastActiveClick`. It then resolves `grey_dark` and `grey_shallow` against
 * the source view's theme. `unbind` clears the fields and detaches both listeners.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps each clicked view so that `unbind` can remove its listener.
   */
  private View view2131232233;

  private View view2131232231;

  @UiThread
  public MemberListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.lastActiveTabV = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'lastActiveTabV'", TextView.class);
    target.newestRegisterTabV = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'newestRegisterTabV'", TextView.class);
    target.stub = Utils.findRequiredViewAsType(source, R.id.empty_box, "field 'stub'", ViewStub.class);
    target.paddingViews = Utils.findRequiredView(source, R.id.padding_views, "field 'paddingViews'");
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // The clickable views are distinct from the tab labels `nearby_left` and `nearby_right`, which
    // are only restyled.
    view = Utils.findRequiredView(source, R.id.nearby_people, "method 'newestRegisterClick'");
    view2131232233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newestRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "method 'lastActiveClick'");
    view2131232231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastActiveClick();
      }
    });

    // The colors are read through the source view's context and theme, so themed color resources
    // resolve the way the screen shows them.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling `unbind` twice throws, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target.lastActiveTabV = null;
    target.newestRegisterTabV = null;
    target.stub = null;
    target.paddingViews = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131232233.setOnClickListener(null);
    view2131232233 = null;
    view2131232231.setOnClickListener(null);
    view2131232231 = null;

    this.target = null;
  }
}
