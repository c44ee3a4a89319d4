/*
 * Lets the user sign in by phone in two steps: request a text code for a phone number, then log in
 * with the code entered on the next screen. onCreate reads the site's country list and decides
 * whether the country picker or a tip is shown. Tapping the login view runs getCode, then codeGet
 * posts the number and opens ValidatePhoneCodeActivity. That screen's result comes back through
 * onActivityResult and reaches phoneLogin. If the server asks for a picture captcha, a bus
 * listener registered in onResume reruns getCode once the captcha succeeds.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity{

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phoneline)
    View phoneLineV;

    @BindView(R.id.phone_clear)
    View phoneClearV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_icon)
    ImageView loginIcon;

    @BindView(R.id.login_text)
    TextView loginText;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Wraps loginIcon; its loading state keeps phoneLogin from starting a second login while one
     * is running.
     */
    LoadingIcon loadingIcon;

    /**
     * Passed unchanged to loginByPhone.
     */
    @Extra
    String accountType;

    /**
     * Request code for ValidatePhoneCodeActivity, kept apart from the 5 used for the country
     * picker so onActivityResult can tell the results apart.
     */
    private static final int get_code = 18;

    /**
     * Parsed from the site config and may be null; every use checks for null before reading it.
     */
    JSONArray country;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        // The back label in the navigation bar is hidden, not removed, so it still takes up its
        // space.
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        loadingIcon = new LoadingIcon(loginIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // The picker is hidden only when the site lists at most one country and global codes are
        // switched off; otherwise the first entry, when present, seeds the country and region labels.
        if((country == null || country.size() <= 1) && Ioc.get(SiteConfig.class).global_coding_open_status != 1){
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }else {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // If the config is absent or empty but global codes are on, this branch still runs,
            // and the labels keep their defaults.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }
        // Drops pending "pic_captcha_success" events before onResume registers the listener that
        // reruns getCode for them.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.layout)
    public void choiceCountry(){

        // Same test as in onCreate, so a click does nothing while the picker is hidden.
        if((country == null || country.size() <= 1) && Ioc.get(SiteConfig.class).global_coding_open_status != 1){
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        // Request code 5 is matched in onActivityResult to read back "country" and "region".
        startActivityForResult(intent, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is only read when the child screen reported
        // success.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 5){
                String showC = data.getStringExtra("country");
                String regionC = data.getStringExtra("region");
                // Both extras must be non-empty; otherwise the labels keep their previous values.
                if(TextUtils.isEmpty(showC) || TextUtils.isEmpty(regionC)){
                    return;
                }
                countryV.setText(showC);
                regionV.setText(regionC);
            }else if(requestCode == get_code){
                String code = data.getStringExtra("code");
                // The code from the validation screen starts the login; an empty code does
                // nothing.
                if(!TextUtils.isEmpty(code)){
                    phoneLogin(code);
                }
            }
        }
    }

    private void phoneLogin(String code) {
        // A tap while a login is in flight is ignored; loading() is called only after the phone
        // check, so an empty number never leaves the spinner running.
        if(loadingIcon.isLoading()){
            return;
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return ;
        }
        loadingIcon.loading();
        // On failure the spinner stops and the user stays here; on success "loginSuccess" is
        // fired, activities are popped down to IndexTabActivity, and this screen finishes.
        new UserApi(getActivity()).loginByPhone(phone, code, "", accountType, new UserApi.LoginCallBack(){
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }

    /**
     * Blocks duplicate code requests while one is out; it is cleared on result or error.
     */
    boolean isCodeGetting = false;
    @OnClick(R.id.login)
    public void getCode(){
        String region = "";
        // With two or more countries, or with global codes on, the region comes from the region
        // label, otherwise from the config. If country is null, region stays empty and the request
        // is sent without one.
        if(country != null) {
            // For example, with three countries in the config the user's choice in the region
            // label is used; with one country and global codes off, the else branch takes that
            // entry's code.
            if (country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                // With an empty list this yields "", and the toast below stops the request.
                region = country.size() > 0 ? country.getJSONObject(0).getString("code").toString() : "";
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        // The phone number is checked after the region, so a region problem is reported first.
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return ;
        }
        String url = "https://app.example/mag/user/v1/user/registerPhoneCode";
        codeGet(url, region, phone);
    }

    /**
     * The region travels to ValidatePhoneCodeActivity under "code" together with the url, so the
     * next screen can request the code again.
     */
    private void codeGet(final String url, final String region, final String phone) {

        // A second tap while a request is out returns at once.
        if(isCodeGetting){
            return;
        }
        // Set before the post and cleared in both onError and onResult, so only one request can be
        // out at a time.
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>(){
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result r) {
                // The validation screen opens only on success; an answer that asks for the
                // picture captcha opens its window, any other failure just clears the flag.
                if (r.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", region);
                    intent.putExtra("url", url);

                    startActivityForResult(intent, get_code);
                } else if (API.Event.need_pic_captcha.equals(r.code())) {
                    new PicCaptchaWindow(getActivity()).show();
                }
                // Also cleared after success, so the user can request a new code after coming back
                // from the validation screen.
                isCodeGetting = false;
            }
        });
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocus){
        // The underline is darker while the phone field has focus.
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone) public void onTextChanged(){
        // The clear button is shown and the login label darkened only while the field holds text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
    }

    @OnClick(R.id.phone_clear)
    public void onClear(View v){
        // Clearing goes through the text watcher, so onTextChanged hides the clear button and
        // greys the label again.
        phoneV.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered again on each resume under this class's simple name; a captcha success reruns
        // getCode with the current phone and region.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                getCode();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removed under the same key used in onResume, so no reruns happen while the screen is
        // stopped.
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
