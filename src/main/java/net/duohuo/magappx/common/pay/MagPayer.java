/*
 * Sends a payment to PaySdk under the WXPAY or ALIPAY channel after checking the order input, then
 * reports through PayCallBack. The callback gets onSuccess when the SDK returns PAID, onFail with
 * the SDK's code for any other result, and onFail with -1 when the input is missing. The callback
 * may be null, and then results are dropped.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.example.billing.PaySdk;

/**
 * Hands an order made by the server to the payment SDK of its channel and tells the callback the
 * outcome.
 */
public class MagPayer {

    public interface PayCallBack {
        void onSuccess();

        void onWalletSuccess();

        void onFail(int code, String msg);
    }

    public static void wxpay(Activity activity, JSONObject data, PayCallBack payCallBack) {
        if (data == null) {
            fail(payCallBack, -1, "支付参数错误");
            return;
        }
        // The whole order object is handed to the SDK as one JSON string.
        pay(activity, PaySdk.WXPAY, data.toJSONString(), payCallBack);
    }

    public static void alipay(Activity activity, String orderInfo, PayCallBack payCallBack) {
        if (orderInfo == null || orderInfo.length() == 0) {
            fail(payCallBack, -1, "支付参数错误");
            return;
        }
        pay(activity, PaySdk.ALIPAY, orderInfo, payCallBack);
    }

    private static void pay(Activity activity, String channel, String order, PayCallBack payCallBack) {
        // The result is read from this call's return value. Any value other than PAID is passed on
        // unchanged as the failure code.
        int code = PaySdk.pay(activity, channel, order);
        if (code == PaySdk.PAID) {
            if (payCallBack != null) {
                payCallBack.onSuccess();
            }
        } else {
            fail(payCallBack, code, "支付未完成");
        }
    }

    private static void fail(PayCallBack payCallBack, int code, String msg) {
        if (payCallBack != null) {
            payCallBack.onFail(code, msg);
        }
    }
}
