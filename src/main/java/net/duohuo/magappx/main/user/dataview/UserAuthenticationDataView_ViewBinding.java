/*
 * Connects a UserAuthenticationDataView to its layout. It looks up the picture, name, state, sign
 * and change views by id, and wires debounced clicks on the change and item views to changeClick
 * and itemClick. It also reads the five status colors from the source's resources and theme.
 * unbind nulls the view fields and listeners but leaves the color ints on the target, and it
 * throws if called twice.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserAuthenticationDataView_ViewBinding<T extends UserAuthenticationDataView> implements Unbinder {
  protected T target;

  /**
   * changeView and itemView keep the clicked views so unbind can remove the listeners it added.
   */
  private View changeView;

  private View itemView;

  @UiThread
  public UserAuthenticationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.stateV = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // The change view is both a field and a click target, so it is found once and then cast,
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.change, "field 'changeV' and method 'changeClick'");
    target.changeV = Utils.castView(view, R.id.change, "field 'changeV'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });

    // Passing the theme lets color resources that depend on theme attributes resolve against the
    // view's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.red = Utils.getColor(res, theme, R.color.red);
    target.blue = Utils.getColor(res, theme, R.color.blue);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.yellow = Utils.getColor(res, theme, R.color.yellow);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.stateV = null;
    target.signV = null;
    // Only views are cleared here; the color ints stay on the target.
    target.changeV = null;

    changeView.setOnClickListener(null);
    changeView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
