/*
 * Fills the IndexSearchDataView's three four-element arrays from the layout and sends clicks on
 * the fifth box to moreViewClick. Each array is built in id order, so index 0 holds pic_box1, pic1
 * and name1, and so on. bindView relies on this pairing when it fills slot j. If any id is
 * missing, the lookup throws while the binding is being built. unbind nulls the arrays, detaches
 * the listener, and refuses a second call.
 */
package net.duohuo.magappx.more.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  private View view2131232414;

  @UiThread
  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pic_box5, "method 'moreViewClick'");
    view2131232414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreViewClick();
      }
    });
    // Each array must have four elements, because bindView loops over indexes 0 to 3 without
    // checking length.
    target.picBoxV = Utils.arrayOf(Utils.findRequiredView(source, R.id.pic_box1, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box2, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box3, "field 'picBoxV'"), Utils.findRequiredView(source, R.id.pic_box4, "field 'picBoxV'"));
    target.imageView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.pic1, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic2, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic3, "field 'imageView'", FrescoImageView.class), Utils.findRequiredViewAsType(source, R.id.pic4, "field 'imageView'", FrescoImageView.class));
    target.textView = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.name1, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name2, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name3, "field 'textView'", TextView.class), Utils.findRequiredViewAsType(source, R.id.name4, "field 'textView'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picBoxV = null;
    target.imageView = null;
    target.textView = null;

    // The listeners that bindView sets on the first four boxes are not removed here; only the one
    // attached in the constructor is.
    view2131232414.setOnClickListener(null);
    view2131232414 = null;

    this.target = null;
  }
}
