// Stand-in for the WeChat Pay and Alipay SDKs behind MagPayer, a billing service that is not
// rebuilt: every payment answers unpaid. Only a test's own call to setAnswerPaid makes it answer paid.
package com.example.billing;

import android.app.Activity;

public class PaySdk {

    public static final String WXPAY = "wxpay";
    public static final String ALIPAY = "alipay";

    public static final int PAID = 0;
    public static final int UNPAID = -2;

    private static volatile boolean answerPaid;

    /** For tests only. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Pays an order through the given channel; returns PAID or UNPAID. */
    public static int pay(Activity activity, String channel, String order) {
        return answerPaid ? PAID : UNPAID;
    }
}
