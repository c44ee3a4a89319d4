package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.openimui.chat.ChatView;

/**
 * A merchant's home page (businessHome): shop, tags, opening time, phone and address, its
 * coupons, details, photos and circles, and following or asking the merchant.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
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
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    @Extra
    String userId;

    JSONObject shop = new JSONObject();
    boolean followed;
    boolean liked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        setTitle("商家主页");
        bottomWebView.setVisibility(View.GONE);
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    return;
                }
                shop = result.getData();
                storeName.setText(shop.getString("name"));
                titleText.setText(shop.getString("name"));
                contentV.setText(shop.getString("des"));
                shopTime.setText(shop.getString("business_time"));
                phoneTextView.setText(shop.getString("phone"));
                clickCount.setText(shop.getIntValue("click_count") + "");
                shopCount.setText(shop.getIntValue("shop_count") + "家门店");
                picV.loadView(shop.getString("pic"), R.color.image_def);
                leavPic.loadView(shop.getString("level_pic"), R.color.image_def);
                followed = shop.getIntValue("relation_status") != -1;
                liked = shop.getBooleanValue("is_like");
                showState();
                showCoupons(shop.getJSONArray("coupon_items"));
                showTags(shop.getJSONArray("tags"));
                if (!TextUtils.isEmpty(shop.getString("content"))) {
                    bottomWebView.setVisibility(View.VISIBLE);
                    bottomWebView.loadDataWithBaseURL("https://app.example/", shop.getString("content"), "text/html", "utf-8", null);
                }
            }
        });
    }

    private void showCoupons(JSONArray coupons) {
        youhuiCardView.removeAllViews();
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            CouponDataView couponDataView = new CouponDataView(this);
            couponDataView.setData(coupons.getJSONObject(i).toJavaObject(CouponItem.class));
            youhuiCardView.addView(couponDataView.getRootView());
        }
    }

    private void showTags(JSONArray tags) {
        topicFlowLayoutV.removeAllViews();
        for (int i = 0; tags != null && i < tags.size(); i++) {
            TextView tagV = (TextView) View.inflate(this, R.layout.text_merchant, null);
            tagV.setText(tags.getJSONObject(i).getString("name"));
            topicFlowLayoutV.addView(tagV);
        }
    }

    private void showState() {
        attentionTextV.setText(followed ? "已关注" : "关注");
        attentionImg.setVisibility(followed ? View.GONE : View.VISIBLE);
        likePic.setAlpha(liked ? 1f : 0.4f);
    }

    public void clickPic() {
        UrlSchemeProxy.photoActivity(this).userId(userId).title(shop.getString("name")).go();
    }

    public void lickClick() {
        liked = !liked;
        showState();
    }

    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(this).userId(userId).go();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                UrlSchemeProxy.business_circle(this).userId(userId).go();
                break;
            case R.id.photo_layout:
                clickPic();
                break;
            case R.id.phone_layout:
                if (!TextUtils.isEmpty(shop.getString("phone"))) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.getString("phone"))));
                }
                break;
            case R.id.address_layout:
                UrlSchemeProxy.storeActivity(this).userId(userId).go();
                break;
            case R.id.guanzhu_layout:
                follow();
                break;
            case R.id.consultation:
                Intent intent = new Intent(this, ChatView.class);
                intent.putExtra("id", userId);
                intent.putExtra("name", shop.getString("name"));
                startActivity(intent);
                break;
        }
    }

    private void follow() {
        Net net = Net.url(followed ? API.User.fansRemove : API.User.fansAdd);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    followed = !followed;
                    showState();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
