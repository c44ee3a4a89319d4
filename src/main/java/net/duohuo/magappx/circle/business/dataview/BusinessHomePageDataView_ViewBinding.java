/*
 * Connects BusinessHomePageDataView's annotated fields to views found by id in a source view, and
 * routes clicks on the circle entry, the follow area and the contact button to target.onClick.
 * Every lookup happens in the constructor, so a missing or wrongly typed view fails there, with
 * the quoted description in the error. unbind reverses this: it nulls the fields and stored views
 * and removes the listeners, and a second call throws.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class BusinessHomePageDataView_ViewBinding<T extends BusinessHomePageDataView> implements Unbinder {
  protected T target;

  /**
   * These keep the three click targets, shop_circle, guanzhu_layout and consultation, so unbind
   * can detach their listeners.
   */
  private View view2131232840;

  private View view2131231676;

  private View view2131231270;

  @UiThread
  public BusinessHomePageDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pic_error_view, "field 'errorView'", ViewGroup.class);
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    // shop_circle is both a field and a click target, hence the combined description.
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircleV' and method 'onClick'");
    target.shopCircleV = view;
    view2131232840 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_box, "field 'tabsLayout'", ViewGroup.class);
    // guanzhu_layout and consultation are only click targets and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    view2131231676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.bottomView = null;
    target.errorView = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.shopCircleV = null;
    target.tabsLayout = null;

    view2131232840.setOnClickListener(null);
    view2131232840 = null;
    view2131231676.setOnClickListener(null);
    view2131231676 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;

    this.target = null;
  }
}
