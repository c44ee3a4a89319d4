/*
 * Signs in with a phone number and a verification code: the user picks a country code, requests a
 * code, then submits phone and code to UserApi.loginByPhone, and the screen closes on success. The
 * country list is a JSON array from SiteConfig.countryCode; with one entry or none the picker row
 * is hidden and codeGet falls back to the first entry's code. A successful code request starts a
 * 60-second countdown on a worker thread that relabels the get-code button and blocks repeat
 * requests through isCodeGetting. When the server asks for a picture captcha a PicCaptchaWindow
 * opens, and a "pic_captcha_success" bus event, listened for between onResume and onStop, retries
 * the request.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {
    public static final String type_wx = "wx";
    public static final String type_qq = "qq";
    public static final String type_account = "account";
    @BindView(R.id.phone)
    EditText phoneV;

    @Extra
    String type;
    @Extra
    String key;
    @Extra
    String value;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;
    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.login_text) TextView loginText;
    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;

    @BindView(R.id.country) TextView countryV;
    @BindView(R.id.region) TextView regionV;
    @BindView(R.id.layout) View layoutV;

    /**
     * Set by PhoneBindActivity$$Proxy.inject from the Ioc container.
     */
    @Inject
    EventBus bus;
    /**
     * Wraps loginIcon; its loading state also stops onLogin from sending a second request while
     * one is running.
     */
    LoadingIcon loadingIcon;
    /**
     * Entries carry "country" (display name) and "code" (dialling prefix); the code below allows
     * for this being null.
     */
    JSONArray country;
    /**
     * Request code for CountryChoiceActivity; onActivityResult acts only on results carrying it.
     */
    private static final int country_choice = 8;
    /**
     * True from a successful code request, blocking repeat requests; it is set back to false
     * when the countdown ends.
     */
    boolean isCodeGetting = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        loadingIcon = new LoadingIcon(loginIcon);
        // Sets the starting clear-button visibility and login text alpha for the empty fields
        // before any text is typed.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With a single entry there is nothing to choose, so the picker row is hidden, as it is
        // for an empty or unparsed list.
        if(country == null || country.size() <= 1){
            layoutV.setVisibility(View.GONE);
        }

        // The first entry is the default; a list parsed as empty leaves the fields unset.
        if(country != null && country.size() > 0){
            countryV.setText(country.getJSONObject(0).getString("country").toString());
            regionV.setText(country.getJSONObject(0).getString("code").toString());
        }
        // Clears earlier "pic_captcha_success" events from the bus before this screen registers
        // its own listener in onResume.
        bus.clearEvents("pic_captcha_success");
    }
    @OnClick(R.id.choice_country)
    public void choiceCountry(){
        Intent it = new Intent();
        it.setClass(this,CountryChoiceActivity.class);
        startActivityForResult(it,country_choice);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the shown country and region unchanged.
        if(resultCode == RESULT_OK && requestCode == country_choice){
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view){
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Loading stays on until one of the callbacks below stops it; on success the activity also
        // finishes.
        loadingIcon.loading();

        UserApi userApi = new UserApi(getActivity());
        userApi.loginByPhone(phone, code,"","", new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                PhoneBindActivity.this.finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet(){
        if(isCodeGetting){
            return;
        }
        // Worked cases: a list of 3 takes the region from the field the user sees; a list of 1
        // takes entry 0's code; an empty list yields "" and the config toast; a null list sends an
        // empty country_code.
        String region = "";
        if(country != null){
            if(country.size() > 1){
                region = regionV.getText().toString();
                if(TextUtils.isEmpty(region)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                region = country.size() > 0 ? country.getJSONObject(0).getString("code").toString() : "";
                if(TextUtils.isEmpty(region)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        if(TextUtils.isEmpty(phoneV.getText().toString())){
            showToast("请输入手机号");
            return;
        }

        Net net = Net.url("https://app.example/mag/user/v1/user/phoneLoginCode");
        net.param("country_code",region);
        net.param("phone", phoneV.getText().toString());
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // A failed request leaves the button usable, so the user can tap again.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // The countdown starts first, then the flag blocks taps until doInUI clears it
                    // at the end.
                    codeTime();
                    isCodeGetting = true;
                }else if(API.Event.need_pic_captcha.equals(result.code())){
                    // Once the captcha is solved, the "pic_captcha_success" listener from onResume
                    // calls codeGet again.
                    new PicCaptchaWindow(getActivity()).show();
                }
            }
        });
    }
    /**
     * The background loop posts (60,1), (59,1) … (1,1) about one second apart, then (0,0); each
     * pair reaches doInUI as param and data. Exceptions from sleep are ignored, so the countdown
     * keeps going.
     */
    public void codeTime(){
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()){
            @Override
            public void doInBackground() {
                super.doInBackground();
                for(int i = 0 ; i < 60 ; i++){
                    transfer(60-i,1);
                    try {
                        Thread.sleep(1000);
                    }catch (Exception e){}
                }
                transfer(0,0);
            }

            @Override
            public void doInUI(Object param, Integer data) {
                super.doInUI(param, data);
                // Flag 1 shows the seconds left; flag 0 restores the label and allows a new
                // request.
                if(data.intValue() == 1) {
                    codeGetV.setText(param + "s后重新获取");
                }else{
                    codeGetV.setText("获取验证码");
                    isCodeGetting = false;
                }
            }
        });
    }
    @OnTextChanged({R.id.phone,R.id.code})
    public void onTextChanged(){
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);

        ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString())) ? .6f : 1f);
    }

    @OnClick({R.id.phone_clear,R.id.code_clear})
    public void onClear(View view){
        ViewGroup parent = (ViewGroup) view.getParent();
        // Depends on the layout: the EditText must be the second child of the clear icon's parent,
        // so reordering those views breaks clearing.
        EditText edit = (EditText) parent.getChildAt(1);
        edit.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by this class's simple name, which onStop uses to remove it; it is
        // registered again on each resume and retries the code request on the UI thread.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event){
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
