/*
 * Wires a BusinessHomePageListDataView to its inflated layout using ButterKnife. The constructor
 * looks up each required child view under source, stores it in the target's fields, and attaches
 * debouncing click listeners that forward to the target's handler methods. Views that carry
 * listeners are also kept in private fields so unbind can detach them later. The constructor must
 * run on the UI thread before the target reads any bound field, and unbind may be called only
 * once; afterwards every bound view field on the target is null and this object holds no reference
 * to the target.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * The type bound lets subclasses of the data view be bound here too; target stays referenced until
 * unbind clears it.
 */
public class BusinessHomePageListDataView_ViewBinding<T extends BusinessHomePageListDataView> implements Unbinder {
  protected T target;

  /**
   * The private click-view fields exist only so unbind can remove listeners; some of them point to
   * the same views the target also stores.
   */
  private View picClickView;

  private View businessShopClickView;

  private View orderView;

  private View likeView;

  private View youhuiTextView;

  private View photoLayoutView;

  private View phoneLayoutView;

  private View addressLayoutView;

  @android.support.annotation.UiThread
  public BusinessHomePageListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The pic view is both the picV field and the click source for clickPic, so it is found once,
    // cast to FrescoImageView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    picClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not run the handler twice in a row.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPic();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.leavPic = Utils.findRequiredViewAsType(source, R.id.leav, "field 'leavPic'", FrescoImageView.class);
    target.likePic = Utils.findRequiredViewAsType(source, R.id.like_pic, "field 'likePic'", ImageView.class);
    target.clickCount = Utils.findRequiredViewAsType(source, R.id.click_count, "field 'clickCount'", TextView.class);
    target.shopTime = Utils.findRequiredViewAsType(source, R.id.shop_time, "field 'shopTime'", TextView.class);
    target.youhuiView = Utils.findRequiredViewAsType(source, R.id.youhui_layout, "field 'youhuiView'", LinearLayout.class);
    target.youhuiCardView = Utils.findRequiredViewAsType(source, R.id.youhui_card, "field 'youhuiCardView'", LinearLayout.class);
    target.pivView = Utils.findRequiredViewAsType(source, R.id.pic_view, "field 'pivView'", LinearLayout.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTextView'", TextView.class);
    // The title and content ids come from the core library's R class rather than the app's, so the
    // layout has to use those core ids for these two text views.
    target.titleText = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // business_shop is both the businessShopV field and a click source for orderClick; the order
    // view bound further down calls the same handler.
    view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    businessShopClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", FrescoImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.scoreV = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreV'", TextView.class);
    target.startingPrice = Utils.findRequiredViewAsType(source, R.id.starting_price, "field 'startingPrice'", TextView.class);
    target.distributionPrice = Utils.findRequiredViewAsType(source, R.id.distribution_price, "field 'distributionPrice'", TextView.class);
    target.discountView = Utils.findRequiredView(source, R.id.discount, "field 'discountView'");
    target.shopView = Utils.findRequiredViewAsType(source, R.id.shop_view, "field 'shopView'", ViewGroup.class);
    // order has no field on the target and serves only as a click source, so its reference lives
    // solely in orderView.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    orderView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // like_view, youhui_text, photo_layout, phone_layout and address_layout are likewise
    // click-only views with no target field.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    likeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    youhuiTextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'photoClick'");
    photoLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'callClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'addressClick'");
    addressLayoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    // The array follows id order, so scoreImgs[i] is the view for score_img(i+1), and it always
    // has five entries.
    target.scoreImgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // labels keeps the order coupon, promotion, pay, so index 0 is the coupon view and index 2 the
    // pay view.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  /**
   * View fields on the target are cleared first, then each listener is removed; target is nulled
   * last, which is what makes a second call fail.
   */
  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call stops here instead of reaching the click-view fields, which were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.storeName = null;
    target.leavPic = null;
    target.likePic = null;
    target.clickCount = null;
    target.shopTime = null;
    target.youhuiView = null;
    target.youhuiCardView = null;
    target.pivView = null;
    target.phoneTextView = null;
    target.titleText = null;
    target.contentV = null;
    target.shopCount = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Setting the listener to null releases the anonymous listener that captured target, so the
    // views no longer keep the data view reachable.
    picClickView.setOnClickListener(null);
    picClickView = null;
    businessShopClickView.setOnClickListener(null);
    businessShopClickView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    youhuiTextView.setOnClickListener(null);
    youhuiTextView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;

    this.target = null;
  }
}
