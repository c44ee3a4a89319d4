/*
 * Binds ReleaseRewardDataView's head, name and layout fields by id. The layout view serves both as
 * a field and as the click target for toReward, through a debouncing listener. unbind clears the
 * fields, detaches that listener and marks the binding as used.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ReleaseRewardDataView_ViewBinding<T extends ReleaseRewardDataView> implements Unbinder {
  protected T target;

  private View view2131231933;

  @UiThread
  public ReleaseRewardDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    // A single lookup serves both the layoutV field and the click method, then castView checks
    // that it really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layoutV' and method 'toReward'");
    target.layoutV = Utils.castView(view, R.id.layout, "field 'layoutV'", LinearLayout.class);
    view2131231933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because toReward declares a View parameter.
        target.toReward(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.nameV = null;
    target.layoutV = null;

    view2131231933.setOnClickListener(null);
    view2131231933 = null;

    this.target = null;
  }
}
