/*
 * Renders the header of a circle's business listing: cover and icon, a join button, a description,
 * a grid of navigation icons, either one merchant card or a scroll of recommended merchants, and a
 * stack of coupon rows. The constructor inflates the layout and creates two child data views on
 * its sub-containers; bindView then fills the fields and toggles each section's visibility from a
 * BusinessListHeadItem. The click handlers read the bound item through getData, so they act on
 * whatever bindView last received. Joining or leaving the circle goes through a login check and a
 * network post, and the local joined flag flips only after the server reports success.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The BindView and BindColor fields are assigned by BusinessListHeadDataView_ViewBinding, and stay
 * unset until that binding has run.
 */
public class BusinessListHeadDataView extends DataView<BusinessListHeadItem> {

    @BindView(R.id.cover_img)
    FrescoImageView coverImgV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.join)
    TextView joinV;

    @BindView(R.id.head_tag)
    FrescoImageView headTagV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.merchantTitle)
    TextView merchantTitleV;

    /**
     * Card used for the single-merchant case; it is also the click target that opens that
     * merchant's home page.
     */
    @BindView(R.id.bussiness_layout)
    View bussinessLayoutV;

    @BindView(R.id.cardpic)
    FrescoImageView cardPicV;

    @BindView(R.id.merchant_name)
    TextView merchantNameV;


    @BindView(R.id.merchant_group_icon)
    FrescoImageView merchantGroupIconV;

    @BindView(R.id.merchant_des)
    TextView merchantDesV;

    @BindView(R.id.merchant_phone)
    TextView merchantPhoneV;

    /**
     * This is the same view that merchantRecommendDataView wraps; bindView toggles it to show or
     * hide the multi-merchant scroll.
     */
    @BindView(R.id.pic_scroll_item)
    View picScrollItemV;

    @BindView(R.id.merchant_address)
    TextView merchantAddressV;

    @BindView(R.id.merchant_title_layout)
    View merchantTitleLayoutV;

    @BindView(R.id.merchantHead)
    FrescoImageView merchantHeadV;

    @BindView(R.id.coupon_title_layout)
    View couponTitleLayoutV;

    @BindView(R.id.couponBox)
    LinearLayout couponBoxV;

    @BindView(R.id.coupon_line)
    View couponLineV;

    @BindView(R.id.merchant_line)
    View merchantLineV;

    /**
     * Cached coupon rows, kept in the same order as their root views inside couponBoxV so that
     * bindCoupon can reuse them across rebinds.
     */
    private List<CouponDataView> typeDataViews = new ArrayList<CouponDataView>();

    GridIconDataView gridIconDataView;
    MerchantRecommendDataView merchantRecommendDataView;

    public BusinessListHeadDataView(Context context) {
        super(context);
        View headView = View.inflate(context, R.layout.business_list_head_view, null);
        setView(headView);

        // Both child data views take sub-views of headView, which is why they are built only after
        // the layout has been inflated.
        gridIconDataView = new GridIconDataView(context, headView.findViewById(R.id.icon_box));
        merchantRecommendDataView = new MerchantRecommendDataView(context, headView.findViewById(R.id.pic_scroll_item));
    }

    @Override
    public void bindView(BusinessListHeadItem item) {
        // A null item leaves every view exactly as the previous bind left it.
        if (item == null)
            return;

        coverImgV.loadView(item.getCoverPic(), R.color.grey_bg);
        headV.loadView(item.getIcon(), R.color.grey_bg);
        setJoin(item);
        merchantTitleV.setText(item.getName());
        FrescoResizeUtil.loadPic(headTagV, item.getGroupIcon());
        desV.setText(item.getSimpleDes());
        desV.setVisibility(TextUtils.isEmpty(item.getSimpleDes()) ? View.GONE : View.VISIBLE);
        // The grid gets data only when naviicons is present and display equals 1; its line count,
        // per-line count and items are copied into the IconNavigatorScrollItem model that
        // GridIconDataView accepts.
        if (item.getNaviicons()!=null&&item.getNaviicons().getDisplay()==1){
            IconNavigatorScrollItem iconItem = new IconNavigatorScrollItem();
            BusinessListHeadItem.NaviiconsBean naviicons = item.getNaviicons();
            iconItem.setLineItemCount(naviicons.getLineItemCount());
            iconItem.setLine(naviicons.getLine());
            iconItem.setItems(naviicons.getItems());
            gridIconDataView.setData(iconItem);
        }else {
            // Only this branch touches the grid's visibility; the branch above sets data without
            // changing it.
            gridIconDataView.getRootView().setVisibility(View.GONE);
        }
        // There are three layouts: with no businesses the whole merchant section is hidden, with
        // exactly one the static card is shown, and with two or more the scroll and its title row
        // are shown.
        if (item.getBusiness() == null || item.getBusiness().size() == 0){
            bussinessLayoutV.setVisibility(View.GONE);
            merchantTitleLayoutV.setVisibility(View.GONE);
            // couponBoxV is hidden here as well; the coupon block below makes it visible again
            // when coupons exist.
            couponBoxV.setVisibility(View.GONE);
            merchantLineV.setVisibility(View.GONE);
        }else {
            merchantLineV.setVisibility(View.VISIBLE);
            if (item.getBusiness().size() == 1){
                bussinessLayoutV.setVisibility(View.VISIBLE);
                picScrollItemV.setVisibility(View.GONE);
                merchantTitleLayoutV.setVisibility(View.GONE);
                BusinessListHeadItem.BusinessBean bussiness = item.getBusiness().get(0);
                bussinessLayoutV.setVisibility(View.VISIBLE);
                cardPicV.loadView(bussiness.card_pic, R.color.image_def);
                merchantNameV.setText(bussiness.getName());
                FrescoResizeUtil.loadPic(merchantGroupIconV, bussiness.group_icon);
                merchantDesV.setText(bussiness.des);
                merchantPhoneV.setText(bussiness.phone);
                merchantHeadV.loadView(bussiness.getHead(), R.color.image_def);
                // For example, distance "1.2km" and address "X Road" display "1.2km | X Road"; a
                // null or empty distance shows just the address.
                merchantAddressV.setText(TextUtils.isEmpty(bussiness.distance) ? bussiness.shop_address : bussiness.distance + " | " + bussiness.shop_address);
            }else {
                bussinessLayoutV.setVisibility(View.GONE);
                picScrollItemV.setVisibility(View.VISIBLE);
                merchantTitleLayoutV.setVisibility(View.VISIBLE);
                merchantRecommendDataView.setData(item.getBusiness());
            }
        }

        // With no coupons only the coupon title and divider are hidden; couponBoxV keeps its
        // current visibility and the rows it already holds.
        if (item.getCouponItems() == null || item.getCouponItems().size() == 0){
            couponTitleLayoutV.setVisibility(View.GONE);
            couponLineV.setVisibility(View.GONE);
        }else {
            couponTitleLayoutV.setVisibility(View.VISIBLE);
            couponLineV.setVisibility(View.VISIBLE);
            couponBoxV.setVisibility(View.VISIBLE);
            bindCoupon(item.getCouponItems());
        }
    }



    /**
     * Text, background and text colour all follow isjoined, so calling this again after the flag
     * flips fully redraws the button.
     */
    private void setJoin(BusinessListHeadItem item){
        joinV.setText(item.isjoined() ? "已加入" : "加入");
        joinV.setBackgroundResource(item.isjoined() ? R.drawable.btn_round_grey_border:R.drawable.bg_round_link);
        joinV.setTextColor(item.isjoined() ? grey_light : white);
    }

    /**
     * Colour ints resolved by the binding through the context theme; setJoin uses them for the
     * joined and not-joined text colours.
     */
    @BindColor(R.color.grey_light)
    int grey_light;

    @BindColor(R.color.white)
    int white;

    /**
     * Reuses cached rows by index and only creates and appends new ones beyond the current count,
     * then trims any surplus. The only caller passes a non-empty list.
     */
    private void bindCoupon(List<CouponItem> types) {
        for (int i = 0; i < types.size(); i++) {
            CouponItem item = types.get(i);
            CouponDataView dataView;
            if (typeDataViews.size() > i) {
                dataView = typeDataViews.get(i);
            } else {
                dataView = new CouponDataView(context);
                typeDataViews.add(dataView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                couponBoxV.addView(dataView.getRootView(), params);
            }
            dataView.setData(item);
        }
        // Removing from the tail keeps the lower indices valid. For example, with 5 cached views
        // and 3 coupons the loop removes index 4 and then index 3, leaving 3. When there are at
        // least as many coupons as cached views, the loop does not run.
        for (int i = typeDataViews.size() - 1; i > types.size() - 1; i--) {
            CouponDataView dataView = typeDataViews.get(i);
            typeDataViews.remove(dataView);
            dataView.reset();
            couponBoxV.removeView(dataView.getRootView());
        }
    }

    @OnClick(R.id.all_coupon)
    public void allCouponClick(){
        // Opens the all-coupons screen for the circle of the item most recently passed to
        // bindView.
        UrlSchemeProxy.allCoupon(context).circleId(getData().circleId).go();
    }

    @OnClick(R.id.all_merchant)
    public void allMerchantClick(){
        UrlSchemeProxy.allBusiness(context).circleId(getData().circleId).go();
    }


    @OnClick(R.id.bussiness_layout)
    public void bussinessLayoutClick(){
        // Reads only the first business; this card is visible only when the list has exactly one
        // entry.
        UrlSchemeProxy.userHome(context).userId(getData().getBusiness().get(0).getUserId()).go();
    }


    @OnClick(R.id.join)
    public void addClick() {
        // The cast requires the view to have been created with an Activity context; the network
        // request is sent from inside the callback given to afterLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is picked from the flag at send time: a joined circle posts to the
                // cancel-attention path, otherwise to the attention path, with circle_id as the
                // only parameter.
                String url = getData().isjoined() ? "https://app.example/mag/circle/v1/show/circleCancleAttention":"https://app.example/mag/circle/v1/show/circleAttention";
                Net request = Net.url(url);
                request.param("circle_id", getData().getCircleId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Only a successful result changes local state; on failure the flag and
                        // button stay as they were. The circle_join_change event goes out through
                        // the shared EventBus before the flag is toggled.
                        if (result.success()){
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            getData().setIsjoined(!getData().isjoined());
                            setJoin(getData());
                        }
                    }
                }) ;
            }
        });
    }
}
