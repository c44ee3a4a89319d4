/*
 * Binds a text lesson's JSON record into a header with title, author name, avatar and a web view
 * loaded from richtext_url, plus a buy panel shown only while has_buy is -1. A tap on the avatar
 * or the name opens the author's home page. Buying follows the same steps as the voice header: a
 * guest is sent to login, a column purchase opens column_link, and a content purchase calls the
 * buy API and then asks the owner to refresh through BuyRefreshCallback.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.webview)
    MagWebView webView;

    @BindView(R.id.buy_layout)
    View buyLayoutV;

    @BindView(R.id.buy_des)
    TextView buyDesV;

    BuyRefreshCallback buySucessCallback;


    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head,null));
        webView.isNestedScrolling(false);
    }

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
        headV.loadView(SafeJsonUtil.getString(data,"user.head"),R.color.image_def,true);
        // The web view's current params are changed in place and applied again after loading; a
        // bought item gets WRAP_CONTENT height, while an unbought item keeps the height the layout
        // gave it.
        ViewGroup.LayoutParams layoutParams=webView.getLayoutParams();
        if (SafeJsonUtil.getInteger(data,"has_buy")==-1) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else{
            buyLayoutV.setVisibility(View.GONE);
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The rich text loads whether or not the item is bought; only the height and the buy panel
        // differ.
        webView.loadFromNet(SafeJsonUtil.getString(data,"richtext_url"));

      webView.setLayoutParams(layoutParams);
    }


    /**
     * The avatar and the name both lead to the same user home, taken from user.user_id.
     */
    @OnClick({R.id.head,R.id.name})
    public void toUserHome() {

        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }


    @OnClick(R.id.buy)
    public void onBuy(){
        // After a guest logs in only the refresh callback runs, so the purchase needs a second
        // tap.
        if(!UserApi.checkLogin()){
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
            return;
        }
        // column opens column_link, read through get rather than from the JSON; content buys by
        // id; any other type does nothing.
        String buyType=SafeJsonUtil.getString(getData(),"buy_type");
        if ("column".equals(buyType)) {
            if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString())) {
                UrlScheme.toUrl(getContext(),get("column_link").toString());
            }
        }else if ("content".equals(buyType)) {
            Net request=Net.url(API.SpecialColumn.buyContent);
            request.param("id",SafeJsonUtil.getString(getData(),"id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // Only success and code 200001 are handled; on 200001 the dialog's positive
                    // button opens the recharge page.
                    if (result.success()) {
                        if (buySucessCallback!= null) {
                            buySucessCallback.onRefresh();
                        }
                    }else if ("200001".equals(result.code())) {
                        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                            @Override
                            public void onClick(int i) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    UrlScheme.toUrl(getContext(),API.SpecialColumn.recharge);
                                }
                            }
                        });
                    }
                }
            });
        }
    }





    /**
     * Told to reload after a login or a successful content purchase; the voice header uses the
     * same type.
     */
    public interface  BuyRefreshCallback {
        void onRefresh();
    }

}
