/*
 * Takes a phone number for registration or, in bind mode, for binding. The country and region
 * start from the first entry of SiteConfig.countryCode and can be changed through
 * CountryChoiceActivity. getCode asks the server to send a code; when the server wants a picture
 * captcha it opens PicCaptchaWindow, and the captcha's success event, heard from onResume to
 * onStop, calls getCode again. ValidatePhoneCodeActivity returns the code the user typed, validate
 * checks it, and RegisterActivity then opens with this screen's own extras plus the phone and
 * code.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

/**
 * The first step of registering (or binding a third-party login to) a phone: the number gets a
 * code, the code is checked, and the registration form follows with the phone and code.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {
    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    /**
     * Any value other than "register", including every bind route, switches the title, the text
     * lines and the tip to binding.
     */
    @Extra(def = "register")
    String type;
    /**
     * These extras are not read here; they reach RegisterActivity because validate copies this
     * screen's intent.
     */
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    /**
     * The request codes tell the country result apart from the validation result in
     * onActivityResult.
     */
    static final int CODE_COUNTRY = 5;
    static final int CODE_VALIDATE = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean bind = !"register".equals(type);
        titleV.setText(bind ? "绑定手机号" : "手机号注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        tipsV.setText(bind ? "为了账号安全，请绑定手机号" : "请输入手机号，我们将发送验证码");
        countryV.setText("中国");
        regionV.setText("86");
        // The config is read as a JSON array of objects with "country" and "code"; a null or empty
        // array keeps China and 86.
        JSONArray country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country != null && !country.isEmpty()) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        // Called once at start so the clear icon and the dimmed button match the empty field.
        onTextChanged();
        Ioc.get(EventBus.class).clearEvents(API.Event.pic_captcha_success);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // an accepted picture captcha asks for the code again
        Ioc.get(EventBus.class).registerListener(API.Event.pic_captcha_success, getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                getCode(null);
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener(API.Event.pic_captcha_success, getClass().getSimpleName());
    }

    public void onTextChanged() {
        boolean empty = TextUtils.isEmpty(phoneV.getText());
        phoneClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The button is only dimmed, never disabled; tapping it with no number shows phonetipsV
        // from getCode.
        loginV.setAlpha(empty ? 0.6f : 1f);
        // Any edit hides the missing-number tip again.
        phonetipsV.setVisibility(View.GONE);
    }

    public void onFocusChange(View view, boolean hasFocus) {
        phoneLineV.setBackgroundColor(hasFocus ? 0xff333333 : 0xffdddddd);
    }

    public void onClear(View view) {
        phoneV.setText("");
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), CODE_COUNTRY);
    }

    public void getCode(View view) {
        // The captcha listener calls this with a null view, which is fine because the view is
        // never used.
        final String phone = phoneV.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            phonetipsV.setVisibility(View.VISIBLE);
            return;
        }
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议");
            return;
        }
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The captcha code is checked before success, so a captcha request opens the
                // window instead of a toast.
                if (API.Event.need_pic_captcha.equals(result.code())) {
                    new PicCaptchaWindow(getActivity()).show();
                    return;
                }
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                intent.putExtra("phone", phone);
                // Here "code" carries the region code and not an SMS code, and "url" names the
                // endpoint that sent the code.
                intent.putExtra("code", regionV.getText().toString());
                intent.putExtra("url", API.User.registerPhoneCode);
                startActivityForResult(intent, CODE_VALIDATE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one that returned no data leaves everything as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The country result is used only when it carries a region, so an empty choice keeps the
        // current one.
        if (requestCode == CODE_COUNTRY && !TextUtils.isEmpty(data.getStringExtra("region"))) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == CODE_VALIDATE) {
            validate(data.getStringExtra("code"));
        }
    }

    private void validate(final String code) {
        // The phone is read again from the field, which cannot change here while the validation
        // screen is in front.
        final String phone = phoneV.getText().toString().trim();
        Net net = Net.url(API.User.registerPhoneCodeValidate);
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The registration form is reached by name; it carries on with the same extras.
                Intent intent = new Intent(getIntent());
                intent.setClassName(getActivity(), "net.duohuo.magappx.main.login.RegisterActivity");
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                startActivity(intent);
                // Finishing here means Back on the registration form does not return to the phone
                // step.
                finish();
            }
        });
    }

    /**
     * The agreement and the phone login entry.
     */
    public void onClick(View view) {
        // Any view other than to_apply opens phone login and passes accountType through.
        if (view.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.putExtra("accountType", accountType);
            startActivity(intent);
        }
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }
}
