/*
 * Shows the phone number a code was sent to, runs a 60-second resend countdown, and returns the
 * code the user types to the caller. onCreate starts the countdown and sets isCodeGetting, which
 * makes codeGet return early until resetState clears it at countdown end or after a failed
 * request. Tapping tips calls reSend and then codeGet, which posts to the url extra. If that
 * request fails with the need_pic_captcha code, a captcha window opens, and its
 * "pic_captcha_success" event, heard only between onResume and onStop, runs codeGet again. A
 * completed code finishes the activity with RESULT_OK.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;
    @BindView(R.id.tips)
    TextView tipsV;

    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    @Extra
    String phone;
    /**
     * Holds the country code: it is shown after "+" and sent as the country_code parameter.
     */
    @Extra
    String code;
    @Extra
    String url;
    @Inject
    EventBus bus;

    /**
     * True from when a countdown starts until resetState; while true, codeGet sends nothing.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // For example code "1" and phone "5550100" give "+1 5550100".
        phoneV.setText("+" + code + " " + phone);
        // No request is sent here; setting the flag blocks reSend until the countdown ends.
        codeTime();
        isCodeGetting = true;
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                // The caller gets the typed code under the key "code".
                Intent intent = new Intent();
                intent.putExtra("code", content);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Clears any queued captcha-success events before onResume registers the listener for
        // them.
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet() {

        if (isCodeGetting) {
            return;
        }
        Net request = Net.url(url);
        request.param("country_code", code);
        request.param("phone", phone);
        request.post(new Task< Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                    // After the captcha is solved, the "pic_captcha_success" listener calls
                    // codeGet again.
                    if (API.Event.need_pic_captcha.equals(result.code())) {
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Resetting enables the resend tip again, so the user can retry after a network
                // error.
                resetState();
            }
        });
    }


    public void codeTime() {
        // doInBackground runs off the UI thread; each transfer call hands a value and a what code
        // to doInUI, which updates the views.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                for (int i = 0; i < 60; i++) {
                    // The first tick shows "60s" and the last "1s"; the reset follows the loop.
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
                // what 0 marks the end of the countdown and leads to resetState.
                transfer(0, 0);
            }

            @Override
            public void doInUI(Object obj, Integer what) {
                super.doInUI(obj, what);
                // what 1 is a tick: for i = 0 the value is 60 - 0, shown as "60s", with the tip
                // greyed.
                if (what == 1) {
                    timerV.setText(obj + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();
                }
            }
        });
    }

    /**
     * Called at countdown end and after any failed or errored request; it shows the resend tip in
     * red and makes it clickable.
     */
    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);

    }

    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the class's simple name; onStop removes it under the same key, so
        // captcha events are handled only between onResume and onStop.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
