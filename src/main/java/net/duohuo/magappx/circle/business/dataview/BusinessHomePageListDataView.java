/*
 * Binds a merchant's home bean into the shop head, plus an optional online-shop block. The shop
 * info is fixed at construction, while the home bean arrives through setData, and every bind
 * redraws the shop block from the shop info through bindShop. The click methods read the bound
 * bean. They open the merchant's coupons, photo album or store list, start the dialer, or open the
 * shop's link.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * The shop info at the head of a merchant's home: picture, name, likes, opening time, phone,
 * address, tags, coupons, photos and the online shop that orders.
 */
public class BusinessHomePageListDataView extends DataView<BusinessHomeBean> {
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    FlowLayout topicFlowLayoutV;
    View bgView;
    View paddingView;
    View businessShopV;
    FrescoImageView shopImg;
    TextView shopName;
    TextView scoreV;
    TextView startingPrice;
    TextView distributionPrice;
    View discountView;
    ViewGroup shopView;
    ImageView[] scoreImgs;
    TextView[] labels;
    /**
     * Fixed for the life of the view; when it is null, the online-shop block is hidden and
     * orderClick does nothing.
     */
    BusinessShopInfoBean shopInfoBean;

    public BusinessHomePageListDataView(Context context, BusinessShopInfoBean shopInfoBean) {
        this(context, shopInfoBean, R.layout.business_home_page_list);
    }

    /**
     * Package-private so a subclass can supply another layout that carries the same view ids.
     */
    BusinessHomePageListDataView(Context context, BusinessShopInfoBean shopInfoBean, int layout) {
        super(context);
        this.shopInfoBean = shopInfoBean;
        setView(View.inflate(context, layout, null));
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        picV.loadView(data.pic, R.color.image_def);
        storeName.setText(data.name);
        titleText.setText(data.name);
        leavPic.loadView(data.level_pic, R.color.image_def);
        // Liked shows the icon fully opaque and not liked at 40%; lickClick uses the same two
        // values.
        likePic.setAlpha(data.is_like ? 1f : 0.4f);
        clickCount.setText(data.click_count + "");
        shopTime.setText(data.business_time);
        phoneTextView.setText(data.phone);
        contentV.setText(data.des);
        shopCount.setText(data.shop_count + "家门店");
        // Containers are cleared before each bind, so rebinding the same view does not pile up
        // tags, coupons or photos.
        topicFlowLayoutV.removeAllViews();
        // A null tag list counts as empty through the loop condition.
        for (int i = 0; data.tags != null && i < data.tags.size(); i++) {
            AllMerchantBean.Tags tag = data.tags.get(i);
            TextView tagV = (TextView) View.inflate(context, R.layout.text_merchant, null);
            tagV.setText(tag.getName());
            topicFlowLayoutV.addView(tagV);
        }
        youhuiCardView.removeAllViews();
        // The coupon box is hidden when there are no coupons; otherwise each coupon gets its own
        // CouponDataView.
        youhuiView.setVisibility(data.coupon_items == null || data.coupon_items.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; data.coupon_items != null && i < data.coupon_items.size(); i++) {
            CouponDataView coupon = new CouponDataView(context);
            coupon.setData(data.coupon_items.get(i));
            youhuiCardView.addView(coupon.getRootView());
        }
        pivView.removeAllViews();
        // Only the first three photos are shown, each at equal width and 100 dp tall; with five
        // photos, three equal thirds appear.
        for (int i = 0; data.photos != null && i < data.photos.size() && i < 3; i++) {
            FrescoImageView photo = new FrescoImageView(context);
            photo.loadView(data.photos.get(i).getPicUrl(), R.color.image_def);
            pivView.addView(photo, new LinearLayout.LayoutParams(0, IUtil.dip2px(context, 100), 1));
        }
        bindShop();
    }

    void bindShop() {
        businessShopV.setVisibility(shopInfoBean == null ? View.GONE : View.VISIBLE);
        if (shopInfoBean == null) {
            return;
        }
        shopImg.loadView(shopInfoBean.pic, R.color.image_def);
        shopName.setText(shopInfoBean.name);
        scoreV.setText(shopInfoBean.score + "分");
        for (int i = 0; i < scoreImgs.length; i++) {
            // Stars up to the rounded score are opaque and the rest are at 30%. With a score of
            // 3.6 and five stars, Math.round gives 4, so four stars are lit.
            scoreImgs[i].setAlpha(i < Math.round(shopInfoBean.score) ? 1f : 0.3f);
        }
        startingPrice.setText("起送 " + shopInfoBean.starting_price);
        distributionPrice.setText("配送 " + shopInfoBean.distribution_price);
        // The coupon, promotion and pay texts pair with labels in this order, and each empty text
        // hides its label.
        String[] texts = {shopInfoBean.coupon, shopInfoBean.promotion, shopInfoBean.pay};
        boolean any = false;
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(texts[i]);
            labels[i].setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
            // The discount row is visible if at least one text is non-empty, and hidden when all
            // of them are empty.
            any |= !TextUtils.isEmpty(texts[i]);
        }
        discountView.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    public void clickPic() {
        photoClick();
    }

    public void orderClick() {
        if (shopInfoBean != null) {
            UrlScheme.toUrl(context, shopInfoBean.link);
        }
    }

    /**
     * Toggles the like state only in the bound bean and on the icon; no request is made here.
     */
    public void lickClick() {
        getData().is_like = !getData().is_like;
        likePic.setAlpha(getData().is_like ? 1f : 0.4f);
    }

    public void YouhuiClick() {
        // Opens the coupon list for the merchant id only, with no circle.
        UrlSchemeProxy.allCoupon(context).userId(getData().getMerchantId()).go();
    }

    public void photoClick() {
        // The album gets the merchant id and uses the shop name as its title.
        UrlSchemeProxy.photoActivity(context).userId(getData().getMerchantId()).title(getData().name).go();
    }

    public void callClick() {
        // With an empty phone nothing opens.
        if (!TextUtils.isEmpty(getData().phone)) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getData().phone)));
        }
    }

    public void addressClick() {
        // Opens the store list of the bound merchant.
        UrlSchemeProxy.storeActivity(context).userId(getData().getMerchantId()).go();
    }
}
