/*
 * Shows a bottom-sheet payment picker for one order and runs the chosen payment through a chain of
 * network calls. The constructor turns on the wallet, WeChat and Alipay rows that the PayInfo
 * allows, picks a default payment type and may load the wallet balance to refine it. toPay calls
 * createOrder, which hands off to the WeChat or Alipay SDK path or to walletUse. walletUse may
 * detour through a phone-code screen, whose result arrives through the "payVerify" event
 * registered in show. For WeChat, PayObserver polls the order status when the activity resumes.
 * The shared payType field is the index of the selected row in payBox.payTypes and is read by
 * every step.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;

import org.apache.commons.lang3.ArrayUtils;

public class PayPopWindow extends PopupWindow {

    @BindView(net.duohuo.core.R.id.title)
    TextView title;

    @BindView(R.id.box)
    LinearLayout box;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Doubles as an index into payBox.payTypes, whose order (mag_wallet, wxpay, alipay) matches
     * these codes.
     */
    int payType = 1;//0 余额，1 微信，2 支付宝

    boolean walletUse = false;


    Activity mContext;

    PayInfo payInfo;

    MagPayer.PayCallBack payCallBack;
    /**
     * Set only by toPay and cleared by dismiss, so a resume that happens before any pay attempt
     * does not query the order status.
     */
    boolean isClickToPay = false;

    /**
     * Registered in the constructor and removed in dismiss; it lets a return from the WeChat app
     * trigger checkOrderPaySuccess.
     */
    PayObserver observer = new PayObserver();

    /**
     * mContext must be a FragmentActivity, or the lifecycle cast throws ClassCastException.
     */
    public PayPopWindow(Activity mContext, PayInfo payInfo) {
        super(LayoutInflater.from(mContext).inflate(R.layout.pay_pop_win, null)
                , IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ((FragmentActivity)mContext).getLifecycle().addObserver(observer);
        this.mContext = mContext;
        this.payInfo = payInfo;
        ButterKnife.bind(this, getContentView());
        payBox = new PayBox(getContentView());
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_out));
        this.setFocusable(true);// 获得焦点
        // A non-null background drawable lets the focusable popup react to outside touches and the
        // back key.
        this.setBackgroundDrawable(new BitmapDrawable());
        title.setText(payInfo.getTitle());
        payBox.money.setText("¥" + payInfo.getMoney());
        boolean payWalletAble = payInfo.getPayWay().getWallet() == -171 ? true : false;
        // The wallet row stays visible only when the wallet flag is 1 or equals the value tested
        // above; then the balance is fetched, and that may re-pick payType later.
        if (!payWalletAble && payInfo.getPayWay().getWallet() != 1) {
            hideMagPay();
        } else {
            loadUserAsset();
        }
        if (payInfo.getPayWay().getAlipay() != 1) {
            hideAlipay();
        }

        if (payInfo.getPayWay().getWeixin() != 1) {
            hideWxpay();
        }

        // Later assignments override earlier ones, so the priority is wallet > WeChat > Alipay;
        // for example alipay=1, weixin=1, wallet=0 ends with payType 1.
        if (payInfo.getPayWay().getAlipay() == 1) {
            payType = 2;
        }
        if (payInfo.getPayWay().getWeixin() == 1) {
            payType = 1;
        }


        if (payInfo.getPayWay().getWallet() == 1) {
            payType = 0;
        }


        bindPayType();

    }

    /**
     * onSuccess and onFail close the window, but onWalletSuccess does not, so the wallet success
     * page stays on screen until its button fires onSuccess.
     */
    public void setPayCallBack(final MagPayer.PayCallBack payCallBack) {
        this.payCallBack = new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                payCallBack.onSuccess();
                PayPopWindow.this.dismiss();
            }

            @Override
            public void onWalletSuccess() {
                payCallBack.onWalletSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                payCallBack.onFail(code, msg);
                PayPopWindow.this.dismiss();
            }
        };
    }

    public void createOrder() {
        Net request = Net.url("https://app.example/core/pay/pay/payOrder");
        request.param("orderNum", payInfo.getOrderNum());
        request.param("unionOrderNum", payInfo.getUnionOrderNum());
        // The server uses 5 for the wallet and takes 1 or 2 as is, so payType 0 is mapped and the
        // other values pass through.
        request.param("type", payType == 0 ? 5 : payType);
        request.param("alipay_version", payType == 2 ? 2 : 1);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (payType == 1) {
                        MagPayer.wxpay(mContext, result.getData(), payCallBack);
                    } else if (payType == 2) {
                        MagPayer.alipay(mContext, result.json().getString("data"), payCallBack);
                    } else {
                        // On the wallet path the returned data is a payment code, which walletUse
                        // sends back to the server.
                        code = result.json().getString("data");
                        walletUse(false);
                    }
                }
            }
        });
    }

    private String code;
    private String phoneCode;

    /**
     * vertify is true only when called from the "payVerify" listener, once phoneCode holds the
     * code the user entered.
     */
    public void walletUse(boolean vertify) {
        Net request = Net.url("https://app.example/core/pay/pay/walletPay");
        request.param("code", code);
        if (vertify) {
            request.param("phone_code", phoneCode);
        }
        request.param("type", payInfo.getType());
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Code "1011" asks for phone verification: it opens the verify screen, and its
                // result comes back through the "payVerify" event, which calls walletUse(true)
                // again.
                if ("1011".equals(result.json().getString("code"))) {
                    UrlSchemeProxy.payVerify(mContext).goForResult(IntentUtils.code_magwallet_verify_phonecode);
                }
                if (result.success()) {
                    if (payCallBack != null) {
                        payCallBack.onWalletSuccess();
                    }
                    View view = LayoutInflater.from(mContext).inflate(R.layout.pay_pop_success, null);
                    view.findViewById(R.id.pay_success).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (payCallBack != null) {
                                payCallBack.onSuccess();
                            }
                        }
                    });
                    // The receipt view is added as a new child and shown with the slide animations
                    // set in the constructor; each success adds another child.
                    paySuccessBox = new PaySuccessBox(view);
                    JSONObject data = result.getData();
                    paySuccessBox.payMoney.setText(data.getString("amount"));
                    paySuccessBox.type.setText(data.getString("type"));

                    paySuccessBox.orderNum.setText(data.getString("code"));
                    paySuccessBox.des.setText(data.getString("remark"));
                    paySuccessBox.time.setText(data.getString("time"));

                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    viewFlipper.addView(view, layoutParams);
                    viewFlipper.showNext();
                }
            }
        });

    }

    public void checkOrderPaySuccess() {
        Net request = Net.url("https://app.example/core/pay/pay/checkOrderPaySuccess");
        request.param("unionOrderNum", payInfo.getUnionOrderNum());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // paycode "1" means paid and "2" means not confirmed yet; on "3" nothing
                    // happens.
                    String  code = SafeJsonUtil.getString(result.json(), "paycode");
                    String msg = SafeJsonUtil.getString(result.json(), "paymsg");
                    if ("1".equals(code)){
                        if (payCallBack != null) {
                            payCallBack.onSuccess();
                        }

                    } else if ("2".equals(code)){
                        Ioc.get(IDialog.class).showDialog(mContext,"提示",msg,"取消","刷新", new DialogCallBack() {
                            @Override
                            public void onClick(int which) {
                                // which == -1 is the "刷新" (refresh) button and repeats the query;
                                // any other choice reports failure with paycode 2.
                                if(which==-1){
                                    checkOrderPaySuccess();
                                }else{
                                    if (payCallBack != null) {
                                        payCallBack.onFail(Integer.parseInt(code), msg);
                                    }
                                }
                            }
                        });
                    } else if ("3".equals(code)){

                    }
                }
            }
        });
    }

    public void loadUserAsset() {
        Net request = Net.url("https://app.example/mag/user/v1/userAsset/getUserAsset");
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // If the request fails or returns no data, the default chosen in the constructor
                // stays.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                float money = result.getData().getFloat("money");
                payBox.moneyLeft.setText("余额" + money + "元");
                // With too little balance the wallet row is dimmed and made unclickable, and the
                // choice falls back to WeChat, or to Alipay when WeChat is off.
                if (money < payInfo.getMoney()) {
                    ViewHelper.setAlpha(payBox.magWallet, 0.5f);
                    getContentView().findViewById(R.id.mag_wallet).setClickable(false);
                    if (payInfo.getPayWay().getAlipay() == 1) {
                        payType = 2;
                    }
                    if (payInfo.getPayWay().getWeixin() == 1) {
                        payType = 1;
                    }
                } else if (payInfo.getPayWay().getWallet() == 1) {
                    walletUse = true;
                    payType = 0;
                }
                bindPayType();

            }
        });
    }


    /**
     * Child 2 of each row is the check marker; INVISIBLE keeps its space so the row layout does
     * not shift.
     */
    public void bindPayType() {
        for (int i = 0; i < payBox.payTypes.length; i++) {
            payBox.payTypes[i].getChildAt(2).setVisibility(i == payType ? View.VISIBLE : View.INVISIBLE);
        }
    }


    public void hideMagPay() {
        payBox.magWallet.setVisibility(View.GONE);
        payBox.magWalletBottom.setVisibility(View.GONE);
    }

    public void hideWxpay() {
        payBox.wxpay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }


    public void hideAlipay() {
        payBox.alipay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }


    @OnClick(R.id.to_pay)
    public void toPay() {
        // Nothing is requested when all three ways are off; a toast asks the user to enable
        // payment instead.
        if (payInfo.getPayWay().getAlipay() == 1 || payInfo.getPayWay().getWeixin() == 1 || payInfo.getPayWay().getWallet() == 1) {
            isClickToPay = true;
            createOrder();
        } else {
            Ioc.get(IDialog.class).showToastShort(mContext,"请先开通支付功能");
        }

    }


    @OnClick({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
    public void payTypeChange(View view) {


        // The clicked row's position in payTypes becomes payType; a view not in the array gives
        // -1, and then no row shows a marker.
        payType = ArrayUtils.indexOf(payBox.payTypes, view);


        bindPayType();
    }


    PayBox payBox;


    /**
     * Holds the selection rows bound from the same content view as the window's own fields;
     * payTypes order defines the payType codes.
     */
    static class PayBox {
        @BindView(R.id.mag_wallet)
        LinearLayout magWallet;
        @BindView(R.id.mag_wallet_bottom)
        View magWalletBottom;
        @BindView(R.id.money_left)
        TextView moneyLeft;
        @BindView(R.id.wxpay)
        LinearLayout wxpay;
        @BindView(R.id.wxpay_bottom)
        View wxpayBottom;
        @BindView(R.id.alipay)
        LinearLayout alipay;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.to_pay)
        TextView toPay;
        @BindViews({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
        LinearLayout[] payTypes;

        PayBox(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Bound to a freshly inflated receipt view for each successful wallet payment.
     */
    static class PaySuccessBox {

        @BindView(R.id.pay_success)
        TextView paySuccess;
        @BindView(R.id.pay_money)
        TextView payMoney;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.des)
        TextView des;
        @BindView(net.duohuo.core.R.id.time)
        TextView time;


        PaySuccessBox(View view) {
            ButterKnife.bind(this, view);
        }
    }

    PaySuccessBox paySuccessBox;

    @OnClick(R.id.close)
    public void onClose() {
        dismiss();
    }

    /**
     * The listener key is the class simple name, so only one window of this class gets "payVerify"
     * events at a time; dismiss removes it.
     */
    public void show(Activity activity) {
        Ioc.get(EventBus.class).registerListener("payVerify", this.getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Object[] params = event.getParams();
                phoneCode = (String) params[0];
                walletUse(true);
                return super.doInUI(event);
            }
        });
        try {
            // An exception from showing is ignored, and the entrance animation below still runs.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {

        }
        // Slides the panel up 150dp while fading it in, both over 200ms.
        ObjectAnimator o = ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(mContext, 150), 0);
        o.setDuration(200).start();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(box, "alpha", 0, 1);
        alpha.setDuration(200).start();
    }


    @Override
    public void dismiss() {
        // Clearing the flag stops a later resume from polling this order.
        isClickToPay = false;
        if (observer != null) {
            ((FragmentActivity)mContext).getLifecycle().removeObserver(observer);
        }
        Ioc.get(EventBus.class).unregisterListener("payVerify", this.getClass().getSimpleName());
        ObjectAnimator o = ObjectAnimator.ofFloat(box, "translationY", 0, IUtil.dip2px(mContext, 150));
        o.setDuration(200);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(box, "alpha", 1, 0);
        alpha.setDuration(200).start();
        // The real window dismissal waits for the slide-out to finish, so the exit animation is
        // visible.
        o.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        o.start();
    }


    /**
     * Wraps PopupWindow.dismiss and ignores any exception it throws, such as when the host window
     * is already gone.
     */
    private void superDismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }


    /**
     * Inner class so it can read payType and isClickToPay of the owning window.
     */
    public class PayObserver implements LifecycleObserver{
        //微信支付返回后查询订单状态
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            // Only the WeChat path is polled here; Alipay and wallet results come back through
            // their own callbacks.
            if (payType == 1 && isClickToPay) {
                checkOrderPaySuccess();
            }
        }
    }
}
