/*
 * Connects BusinessHomeDataView to its layout. The constructor looks up every required view by id
 * and stores most of them in the target's fields. It groups the five score images and the three
 * label texts into arrays, and attaches click listeners that forward to the target's handlers.
 * Several sources share a handler: six views call onClick with the clicked view, and both
 * business_shop and order call orderClick. Each clickable view is also kept in a private field, so
 * unbind, which may run only once, can detach its listener after nulling the target's fields.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.view.FlowLayout;

public class BusinessHomeDataView_ViewBinding<T extends BusinessHomeDataView> implements Unbinder {
  protected T target;

  /**
   * Views kept only for unbind; pic, shop_circle and business_shop are also stored in the target,
   * the rest exist here alone.
   */
  private View picView;
  private View shopCircleView;
  private View businessShopView;
  private View orderView;
  private View likeViewView;
  private View youhuiTextView;
  private View photoLayoutView;
  private View phoneLayoutView;
  private View addressLayoutView;
  private View guanzhuLayoutView;
  private View consultationView;

  @UiThread
  public BusinessHomeDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fields are filled in lookup order; a missing required id stops the constructor there with an
    // IllegalStateException, leaving later fields unset.
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.bottomWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'bottomWebView'", MagBizWebView.class);
    // Looked up once as a plain View so the same instance is both cast into the target field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.pic, "field 'picV' and method 'clickPic'");
    // castView checks that the found view is a FrescoImageView and throws IllegalStateException
    // naming picV if not.
    target.picV = Utils.castView(view, R.id.pic, "field 'picV'", FrescoImageView.class);
    picView = view;
    // Each anonymous listener captures the final target, so handlers run on the object this
    // binding was built for.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleText'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'shopCount'", TextView.class);
    // Lookups without a class, such as bottomView, bgView, scrollView, paddingView, discountView
    // and shopCircle, check only that the id exists.
    target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    view = Utils.findRequiredView(source, R.id.shop_circle, "field 'shopCircle' and method 'onClick'");
    target.shopCircle = view;
    shopCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, which is how one onClick method tells shop_circle apart
        // from the photo, phone, address, guanzhu and consultation views that call it too.
        target.onClick(p0);
      }
    });
    target.attentionTextV = Utils.findRequiredViewAsType(source, R.id.attention_text, "field 'attentionTextV'", TextView.class);
    target.attentionImg = Utils.findRequiredViewAsType(source, R.id.attention_img, "field 'attentionImg'", ImageView.class);
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    // business_shop both fills businessShopV and, like the order view further down, calls
    // orderClick, so either tap runs the same handler.
    view = Utils.findRequiredView(source, R.id.business_shop, "field 'businessShopV' and method 'orderClick'");
    target.businessShopV = view;
    businessShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.errorView = Utils.findRequiredViewAsType(source, R.id.pic_error_view, "field 'errorView'", ViewGroup.class);
    // Bound only for its click; the target receives no reference to this view.
    view = Utils.findRequiredView(source, R.id.order, "method 'orderClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderClick();
      }
    });
    // lickClick and YouhuiClick are called by these exact names, so renaming either method in the
    // target breaks this class.
    view = Utils.findRequiredView(source, R.id.like_view, "method 'lickClick'");
    likeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.youhui_text, "method 'YouhuiClick'");
    youhuiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.YouhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onClick'");
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout, "method 'onClick'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanzhu_layout, "method 'onClick'");
    guanzhuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consultation, "method 'onClick'");
    consultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order follows the ids score_img1 to score_img5, so index 0 is the first score image;
    // code indexing scoreImgs relies on this order.
    target.scoreImgs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.score_img1, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img2, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img3, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img4, "field 'scoreImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.score_img5, "field 'scoreImgs'", ImageView.class));
    // Index 0 is coupon, 1 promotion and 2 pay, in that fixed order.
    target.labels = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.coupon, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.promotion, "field 'labels'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.pay, "field 'labels'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against unbinding twice: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the views be collected if the target outlives its layout; any
    // later use of these fields in the target sees null.
    target.layoutV = null;
    target.bottomWebView = null;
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
    target.bottomView = null;
    target.shopCircle = null;
    target.attentionTextV = null;
    target.attentionImg = null;
    target.topicFlowLayoutV = null;
    target.bgView = null;
    target.scrollView = null;
    target.paddingView = null;
    target.businessShopV = null;
    target.shopImg = null;
    target.shopName = null;
    target.scoreV = null;
    target.startingPrice = null;
    target.distributionPrice = null;
    target.discountView = null;
    target.shopView = null;
    target.errorView = null;
    target.scoreImgs = null;
    target.labels = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the target and would keep it reachable from the view hierarchy.
    picView.setOnClickListener(null);
    picView = null;
    shopCircleView.setOnClickListener(null);
    shopCircleView = null;
    businessShopView.setOnClickListener(null);
    businessShopView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    likeViewView.setOnClickListener(null);
    likeViewView = null;
    youhuiTextView.setOnClickListener(null);
    youhuiTextView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    guanzhuLayoutView.setOnClickListener(null);
    guanzhuLayoutView = null;
    consultationView.setOnClickListener(null);
    consultationView = null;

    // Clearing target last marks the binding as spent for the guard above.
    this.target = null;
  }
}
