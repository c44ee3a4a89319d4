/*
 * Extends the shop-info view with its own layout, adding an HTML detail section, a circles entry,
 * a follow toggle and a contact popup. bindView first lets the parent fill the shared fields, then
 * sets the added parts from the same bean. Clicks arrive through onClick by view id. Following
 * runs only after login, and it updates the bound bean and redraws through notifyChange.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.ShopPopuView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.circle.business.model.BusinessShopInfoBean;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's whole home in one view: the shop info with its details below, the shop's circles,
 * and following or asking the merchant.
 */
public class BusinessHomeDataView extends BusinessHomePageListDataView {
    ViewGroup layoutV;
    MagBizWebView bottomWebView;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    View scrollView;
    ViewGroup errorView;

    /**
     * Passes its own layout to the parent's package-private constructor, so one set of binding
     * code serves both layouts; the shop info may be null.
     */
    public BusinessHomeDataView(Context context, BusinessShopInfoBean shopInfoBean) {
        super(context, shopInfoBean, R.layout.business_home_view);
    }

    @Override
    public void bindView(BusinessHomeBean data) {
        super.bindView(data);
        // With no circles the entry is hidden, so the circle branch in onClick is reached only
        // when there is at least one circle.
        shopCircle.setVisibility(data.getBusinessCircleNumber() == 0 ? View.GONE : View.VISIBLE);
        // The web view is hidden when the content is empty and is loaded only when there is HTML
        // to show.
        bottomWebView.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getContent())) {
            bottomWebView.loadDataWithBaseURL("https://app.example/", data.getContent(), "text/html", "utf-8", null);
        }
        // A relation status of -1 shows the follow label and its icon; any other value shows the
        // followed label with the icon hidden.
        attentionTextV.setText(data.getRelationStatus() == -1 ? "关注" : "已关注");
        attentionImg.setVisibility(data.getRelationStatus() == -1 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_circle:
                // Exactly one circle opens that circle directly by fid and circle id; more than
                // one opens the list of the merchant's circles.
                if (getData().getBusinessCircleNumber() == 1) {
                    UrlSchemeProxy.businessCircle(context).fid(getData().getFid()).circleId(getData().getCircleId()).go();
                } else {
                    UrlSchemeProxy.business_circle(context).userId(getData().getMerchantId()).go();
                }
                break;
            case R.id.photo_layout:
                photoClick();
                break;
            case R.id.phone_layout:
                callClick();
                break;
            case R.id.address_layout:
                addressClick();
                break;
            case R.id.guanzhu_layout:
                follow();
                break;
            case R.id.consultation:
                // The popup uses the bottom view's window and is centred on the screen.
                new ShopPopuView(context, getData()).showAtLocation(bottomView, Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    void follow() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read after login, when the request is built, and decides between
                // fansRemove to unfollow and fansAdd to follow.
                final boolean followed = getData().getRelationStatus() != -1;
                Net net = Net.url(followed ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", getData().getMerchantId());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // On success the status is flipped locally without refetching:
                            // followed becomes -1 and unfollowed becomes 0, then notifyChange
                            // rebinds. On failure the response message is shown as a toast and the
                            // state is kept.
                            getData().setRelationStatus(followed ? -1 : 0);
                            notifyChange();
                        } else {
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                        }
                    }
                });
            }
        });
    }
}
