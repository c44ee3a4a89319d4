/*
 * Connects a BusinessListHeadDataView to its layout using ButterKnife. The constructor assigns
 * each required child view to a field on the target, hooks four clickable views to the target's
 * handlers through debouncing listeners, and resolves two colour resources using the source
 * context's theme. Click sources are also cached in private fields so unbind can remove their
 * listeners. unbind then nulls the view fields and must be called only once.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * target is this object's only link to the data view and is cleared at the end of unbind.
 */
public class BusinessListHeadDataView_ViewBinding<T extends BusinessListHeadDataView> implements Unbinder {
  protected T target;

  private View joinClickView;

  private View bussinessLayoutClickView;

  private View allCouponView;

  private View allMerchantView;

  @android.support.annotation.UiThread
  public BusinessListHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.coverImgV = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImgV'", FrescoImageView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // join is looked up once and serves both as the joinV field and as the click source for
    // addClick, matching the BindView and OnClick annotations on that id.
    view = Utils.findRequiredView(source, R.id.join, "field 'joinV' and method 'addClick'");
    target.joinV = Utils.castView(view, R.id.join, "field 'joinV'", TextView.class);
    joinClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.merchantTitleV = Utils.findRequiredViewAsType(source, R.id.merchantTitle, "field 'merchantTitleV'", TextView.class);
    // bussiness_layout is stored as a plain View field and also forwards clicks to
    // bussinessLayoutClick.
    view = Utils.findRequiredView(source, R.id.bussiness_layout, "field 'bussinessLayoutV' and method 'bussinessLayoutClick'");
    target.bussinessLayoutV = view;
    bussinessLayoutClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bussinessLayoutClick();
      }
    });
    target.cardPicV = Utils.findRequiredViewAsType(source, R.id.cardpic, "field 'cardPicV'", FrescoImageView.class);
    target.merchantNameV = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantNameV'", TextView.class);
    target.merchantGroupIconV = Utils.findRequiredViewAsType(source, R.id.merchant_group_icon, "field 'merchantGroupIconV'", FrescoImageView.class);
    target.merchantDesV = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'merchantDesV'", TextView.class);
    target.merchantPhoneV = Utils.findRequiredViewAsType(source, R.id.merchant_phone, "field 'merchantPhoneV'", TextView.class);
    target.picScrollItemV = Utils.findRequiredView(source, R.id.pic_scroll_item, "field 'picScrollItemV'");
    target.merchantAddressV = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddressV'", TextView.class);
    target.merchantTitleLayoutV = Utils.findRequiredView(source, R.id.merchant_title_layout, "field 'merchantTitleLayoutV'");
    target.merchantHeadV = Utils.findRequiredViewAsType(source, R.id.merchantHead, "field 'merchantHeadV'", FrescoImageView.class);
    target.couponTitleLayoutV = Utils.findRequiredView(source, R.id.coupon_title_layout, "field 'couponTitleLayoutV'");
    target.couponBoxV = Utils.findRequiredViewAsType(source, R.id.couponBox, "field 'couponBoxV'", LinearLayout.class);
    target.couponLineV = Utils.findRequiredView(source, R.id.coupon_line, "field 'couponLineV'");
    target.merchantLineV = Utils.findRequiredView(source, R.id.merchant_line, "field 'merchantLineV'");
    // all_coupon and all_merchant have no target field; they are bound here only as click sources.
    view = Utils.findRequiredView(source, R.id.all_coupon, "method 'allCouponClick'");
    allCouponView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_merchant, "method 'allMerchantClick'");
    allMerchantView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMerchantClick();
      }
    });
    // Colours are resolved against the source view's theme and copied into the target as plain
    // ints, so they reflect that context's theme at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.white = Utils.getColor(res, theme, R.color.white);
  }

  /**
   * The colour ints are left untouched because they hold no view reference; only view fields and
   * listeners are released.
   */
  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A second call stops here instead of dereferencing click-view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverImgV = null;
    target.headV = null;
    target.joinV = null;
    target.headTagV = null;
    target.desV = null;
    target.merchantTitleV = null;
    target.bussinessLayoutV = null;
    target.cardPicV = null;
    target.merchantNameV = null;
    target.merchantGroupIconV = null;
    target.merchantDesV = null;
    target.merchantPhoneV = null;
    target.picScrollItemV = null;
    target.merchantAddressV = null;
    target.merchantTitleLayoutV = null;
    target.merchantHeadV = null;
    target.couponTitleLayoutV = null;
    target.couponBoxV = null;
    target.couponLineV = null;
    target.merchantLineV = null;

    // Setting each listener to null drops the anonymous listener that captured target, so detached
    // views no longer keep the data view reachable.
    joinClickView.setOnClickListener(null);
    joinClickView = null;
    bussinessLayoutClickView.setOnClickListener(null);
    bussinessLayoutClickView = null;
    allCouponView.setOnClickListener(null);
    allCouponView = null;
    allMerchantView.setOnClickListener(null);
    allMerchantView = null;

    this.target = null;
  }
}
