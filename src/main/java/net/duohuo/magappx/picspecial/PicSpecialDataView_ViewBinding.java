/*
 * Binds PicSpecialDataView's two tile layouts to their click handlers. It also fills the view's
 * three two-element arrays in a fixed order. unbind clears the arrays, removes both listeners and
 * may run only once.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicSpecialDataView_ViewBinding<T extends PicSpecialDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners from the two tile layouts.
   */
  private View view2131231934;

  private View view2131231935;

  @UiThread
  public PicSpecialDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // layout1 and layout2 are looked up again below for the layouts array; both lookups return the
    // same views.
    view2131231934 = Utils.findRequiredView(source, R.id.layout1, "method 'firstLayoutClick'");
    ((View)view2131231934).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.firstLayoutClick();
      }
    });
    view2131231935 = Utils.findRequiredView(source, R.id.layout2, "method 'secondLayoutClick'");
    ((View)view2131231935).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.secondLayoutClick();
      }
    });
    // Array order, pic1 then pic2, is the index order bindView and the constructor use.
    target.pics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pics'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pics'", FrescoImageView.class)
    );
    target.texts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'texts'", TextView.class),
        Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text2, "field 'texts'", TextView.class)
    );
    target.layouts = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.layout1, "field 'layouts'"),
        Utils.findRequiredView(source, R.id.layout2, "field 'layouts'")
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pics = null;
    target.texts = null;
    target.layouts = null;

    view2131231934.setOnClickListener(null);
    view2131231934 = null;
    view2131231935.setOnClickListener(null);
    view2131231935 = null;

    this.target = null;
  }
}
