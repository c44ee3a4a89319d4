/*
 * Binds UserForumContentActivity's views and tab clicks to a given root view. The constructor
 * fills the five view fields and attaches debounced listeners to forum_layout and show_layout,
 * which call liftAdapter and rightAdapter. unbind reverses every step and may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserForumContentActivity_ViewBinding<T extends UserForumContentActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View forumLayoutView;

  private View showLayoutView;

  @UiThread
  public UserForumContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws, with the quoted field name in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.nearbyTextLeft = Utils.findRequiredViewAsType(source, R.id.nearby_left, "field 'nearbyTextLeft'", TextView.class);
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.nearbyTextRight = Utils.findRequiredViewAsType(source, R.id.nearby_right, "field 'nearbyTextRight'", TextView.class);
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    View view;
    view = Utils.findRequiredView(source, R.id.forum_layout, "method 'liftAdapter'");
    forumLayoutView = view;
    // Debouncing ignores a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liftAdapter();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_layout, "method 'rightAdapter'");
    showLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.nearbyTextLeft = null;
    target.listLineLeft = null;
    target.nearbyTextRight = null;
    target.listLineRight = null;

    forumLayoutView.setOnClickListener(null);
    forumLayoutView = null;
    showLayoutView.setOnClickListener(null);
    showLayoutView = null;

    this.target = null;
  }
}
