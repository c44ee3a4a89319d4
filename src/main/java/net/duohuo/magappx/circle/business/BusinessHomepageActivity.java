/*
 * Shows a merchant's home page by hosting a BusinessHomeDataView inside the activity layout and
 * filling it from API.Business.businessHomePage for userId. The view stays invisible until a
 * successful response has been bound, so partly filled content is never shown. Each click method
 * on the activity forwards to that same view, which holds the data the clicks act on.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.circle.business.dataview.BusinessHomeDataView;
import net.duohuo.magappx.circle.business.model.BusinessHomeBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;

/**
 * A merchant's home page (businessHome), shown by BusinessHomeDataView: shop, tags, opening time,
 * phone and address, its coupons, details, photos and circles, and following or asking the
 * merchant.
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

    /**
     * The one view that owns the merchant data. It is built with null shop info, so its
     * online-shop block stays hidden and its order action does nothing.
     */
    BusinessHomeDataView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shop is shown by its home row; the screen's views are that row's, so the binding
        // below finds them there.
        header = new BusinessHomeDataView(this, null);
        // INVISIBLE rather than GONE keeps the view's space in the layout while it waits for data.
        header.getRootView().setVisibility(View.INVISIBLE);
        View content = View.inflate(this, R.layout.activity_business_homepage, null);
        ((ViewGroup) content.findViewById(R.id.content_frame)).addView(header.getRootView());
        setContentView(content);
        setTitle("商家主页");
        Net net = Net.url(API.Business.businessHomePage);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    return;
                }
                // The response is converted to the bean and given the userId extra before binding.
                BusinessHomeBean home = result.getData().toJavaObject(BusinessHomeBean.class);
                home.user_id = userId;
                header.setData(home);
                // Revealed only after setData, so a failed or empty response leaves the page
                // blank.
                header.getRootView().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each of these forwards to header and acts on the data last bound there.
     */
    public void clickPic() {
        header.clickPic();
    }

    public void lickClick() {
        header.lickClick();
    }

    public void YouhuiClick() {
        header.YouhuiClick();
    }

    public void onClick(View view) {
        header.onClick(view);
    }
}
