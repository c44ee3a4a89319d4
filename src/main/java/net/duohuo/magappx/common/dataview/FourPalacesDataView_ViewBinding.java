/*
 * Connects FourPalacesDataView's title, its four item layouts, its four pictures and its "more"
 * view to views found by id in the given source view. findRequiredViewAsType and findRequiredView
 * fail when a view is missing or has the wrong type, so the layout must hold every id. unbind
 * clears the target and every bound field so the views can be released, and it may run only once.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FourPalacesDataView_ViewBinding<T extends FourPalacesDataView> implements Unbinder {
  protected T target;

  @UiThread
  public FourPalacesDataView_ViewBinding(T target, View source) {
    this.target = target;

    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.firstlayoutV = Utils.findRequiredViewAsType(source, R.id.item1, "field 'firstlayoutV'", RelativeLayout.class);
    target.secondlayoutV = Utils.findRequiredViewAsType(source, R.id.item2, "field 'secondlayoutV'", RelativeLayout.class);
    target.thirdlayoutV = Utils.findRequiredViewAsType(source, R.id.item3, "field 'thirdlayoutV'", RelativeLayout.class);
    target.forthlayoutV = Utils.findRequiredViewAsType(source, R.id.item4, "field 'forthlayoutV'", RelativeLayout.class);
    target.firstPicV = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'firstPicV'", FrescoImageView.class);
    target.secondPicV = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'secondPicV'", FrescoImageView.class);
    target.thirdPicV = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'thirdPicV'", FrescoImageView.class);
    target.forthPicV = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'forthPicV'", FrescoImageView.class);
    target.moreV = Utils.findRequiredView(source, R.id.more, "field 'moreV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleV = null;
    target.firstlayoutV = null;
    target.secondlayoutV = null;
    target.thirdlayoutV = null;
    target.forthlayoutV = null;
    target.firstPicV = null;
    target.secondPicV = null;
    target.thirdPicV = null;
    target.forthPicV = null;
    target.moreV = null;
  }
}
