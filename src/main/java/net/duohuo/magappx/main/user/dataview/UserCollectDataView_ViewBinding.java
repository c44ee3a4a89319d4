/*
 * Binds a UserCollectDataView to its layout. It fills the thirteen view fields by id and attaches
 * both a debounced click listener and a long-click listener to the collect box, routing them to
 * collectBoxClick and collectBoxOnLongClick. unbind clears all thirteen fields, detaches both
 * listeners and clears the target; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserCollectDataView_ViewBinding<T extends UserCollectDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach both listeners from the collect box.
   */
  private View collectBoxView;

  @UiThread
  public UserCollectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // box1V and box2V are plain Views, so they are found without a type cast.
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.box2V = Utils.findRequiredView(source, R.id.box2, "field 'box2V'");
    target.title1V = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1V'", TextView.class);
    target.theme1V = Utils.findRequiredViewAsType(source, R.id.theme1, "field 'theme1V'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, R.id.theme2, "field 'theme2V'", TextView.class);
    target.title2V = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2V'", TextView.class);
    // timeV uses the core library's time id rather than the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.sparetimeOneV = Utils.findRequiredViewAsType(source, R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    target.sparetimeTwoV = Utils.findRequiredViewAsType(source, R.id.sparetimetwo, "field 'sparetimeTwoV'", TextView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // The collect box serves as a field and two handlers, so a single lookup feeds all three.
    view = Utils.findRequiredView(source, R.id.collect_box, "field 'collectBoxV', method 'collectBoxClick', and method 'collectBoxOnLongClick'");
    target.collectBoxV = view;
    collectBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    // Long clicks are not debounced, and the target's return value decides whether the press is
    // consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.collectBoxOnLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.box1V = null;
    target.box2V = null;
    target.title1V = null;
    target.theme1V = null;
    target.theme2V = null;
    target.title2V = null;
    target.timeV = null;
    target.sparetimeOneV = null;
    target.sparetimeTwoV = null;
    target.userNameV = null;
    target.headV = null;
    target.collectBoxV = null;

    collectBoxView.setOnClickListener(null);
    // Both listeners capture target, so each must be removed to release the data view.
    collectBoxView.setOnLongClickListener(null);
    collectBoxView = null;

    this.target = null;
  }
}
