/*
 * Signs a user in with account name and password, then links that account to the QQ or WeChat
 * identity given by the openid, accessToken and qqWx extras. onLogin posts the credentials, and on
 * success loginSuccess stores the login, binds the identity, fires "loginSuccess" and pops back to
 * LoginActivity. If the server reports that the account has no phone, the form switches to phone
 * entry. ongetCode then resolves a region, and codeGet requests an SMS code and opens
 * ValidatePhoneCodeActivity. The code it returns reaches onLoginBind through onActivityResult,
 * which validates it before binding phone and login together.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

//用于处理 qq微信登陆 用户名登陆 或绑定已有账号（需要验证码）
public class LoginAndBindActivity extends MagBaseActivity {
    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.phonelayout)
    View phonelayoutV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;

    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;

    @BindView(R.id.phonetips)
    View phonetipsV;


    /**
     * Request codes for the two startActivityForResult calls; onActivityResult tells the replies
     * apart by these values.
     */
    private static final int get_code = 8;
    private static final int country_choice = 9;

    /**
     * Parsed from SiteConfig.countryCode in onCreate and possibly null; its size decides whether
     * the picker row shows and where ongetCode takes the region from.
     */
    JSONArray country;

    /**
     * Set when a code request starts and cleared on both answer and error, so taps made while a
     * request is pending are ignored.
     */
    boolean isCodeGetting = false;

    /**
     * Passed with openid to bindQQ or bindWx once login succeeds.
     */
    @Extra
    String accessToken;

    @Extra()
    String openid;

    /**
     * "qq" selects bindQQ; any other value, the "qqWx" default included, selects bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx;   //qq微信登陆


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);

        // With global coding on and a null or empty country list, the labels keep their defaults.
        if ((country != null && country.size() > 1) || (Ioc.get(SiteConfig.class).global_coding_open_status == 1)) {
            // The picker row shows for two or more countries or with global coding on; a
            // one-country list with coding off hides it and shows phonetipsV instead.
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                // The first entry becomes the default label pair, so ongetCode can read a region
                // without the picker ever being opened.
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Places the cursor after any prefilled name text.
        nameV.setSelection(nameV.length());


    }

    @OnClick(R.id.layout)
    public void choiceCountry() {
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        // The picker's answer comes back in onActivityResult under country_choice.
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but RESULT_OK, such as backing out of the picker, leaves the labels and form
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            } else if (requestCode == get_code) {
                String code = data.getStringExtra("code");
                // An empty or missing code does nothing, so the user stays on the phone form.
                if (!TextUtils.isEmpty(code)) {
                    onLoginBind(code);
                }
            }
        }
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {

        // Name and password are both required locally; either one empty shows a toast and sends no
        // request.
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }

        String pswd = passwordV.getText().toString();
        if (TextUtils.isEmpty(pswd)) {
            showToast("请输入密码");
            return;
        }


        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", pswd);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // Runs before onResult and rewrites code 1004 in the result's JSON to
                // "need_bind_phone", which is the value onResult tests for.
                if ("1004".equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String code = result.code();
                // 1006 is checked before success, so it shows its own message.
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Swaps the account form for the phone form and the login button for
                    // login_bind, so the next tap goes to ongetCode instead of onLogin.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }
        });

    }

    /**
     * Stores the login through UserApi first, then binds the social identity; loginTask runs only
     * after the bind and fires the event before popping back to LoginActivity.
     */
    private void loginSuccess(Result result) {
        Task loginTask = new Task() {
            @Override
            public void onResult(Object object) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        userApi.loginSuccess(result);
        if (qqWx.equals("qq")) {
            userApi.bindQQ(openid, accessToken, loginTask);
        } else {
            userApi.bindWx(openid, accessToken, loginTask);
        }
    }

    /**
     * mobile_code is the code returned by ValidatePhoneCodeActivity; both it and the phone field
     * are checked again here.
     */
    public void onLoginBind(String mobile_code) {
        String mobile = phoneV.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(mobile_code)) {
            showToast("请输入验证码");
            return;
        }
        // The name and password fields are hidden after the switch but keep the text typed before
        // it, and that text is used for the combined login.
        String name = nameV.getText().toString();
        String pswd = passwordV.getText().toString();

        // The phone and code are validated before any login; only a success result goes on to
        // loginAndBindPhone.
        Net checkRegisterNet = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
        checkRegisterNet.param("phone", mobile);
        checkRegisterNet.param("code", mobile_code);
        checkRegisterNet.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                String code = result.code();
                // 1005 means the phone belongs to another account; it is checked before success.
                if ("1005".equals(code)) {
                    showToast("手机号已绑定其他账号");
                } else if (result.success()) {
                    new UserApi(getActivity()).loginAndBindPhone(name, pswd, mobile, mobile_code, "", new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            // The validation answer carries no user; the login has stored it.
                            loginSuccess(result);
                        }
                    });
                } else {
                    // Any other failure shows one generic toast instead of the server message.
                    showToast("登录失败");
                }
            }
        });

    }

    /**
     * Resolves the region code: with two or more countries, or global coding on, it comes from the
     * picker text; with one it comes from config; with a null list it stays empty.
     */
    @OnClick(R.id.login_bind)
    public void ongetCode(View view) {
        // With a null country list no branch runs, so region stays "" and the request goes out
        // with an empty country_code.
        String region = "";
        if (country != null) {
            if (country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                // One entry takes its code; an empty list with global coding off yields "" and
                // stops at the toast.
                region = country.size() > 0 ? country.getJSONObject(0).getString("code").toString() : "";
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        // An empty phone shows a toast and sends no code request.
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
        } else {
            codeGet("https://app.example/mag/user/v1/User/changePswdPhoneCode", region, phone);
        }

    }

    private void codeGet(String url, final String region, final String phone) {
        // Drops a second request while one is pending; the flag resets only in onError or
        // onResult.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                // Clearing on error lets the user tap again to retry.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // On a failed result nothing opens and no toast is shown here; only the flag is
                // cleared.
                if (result.success()) {
                    //跳去验证手机号码页面
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    // The verification code comes back later under this same "code" key.
                    intent.putExtra("code", region);
                    // The request url is handed to the validation screen along with the phone.
                    intent.putExtra("url", url);
                    // The returned code arrives in onActivityResult under get_code and goes to
                    // onLoginBind.
                    startActivityForResult(intent, get_code);
                }
                // Cleared after any answer, success or not.
                isCodeGetting = false;
            }
        });
    }


    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean hasFocus) {
        // The underline is darker while the name field has focus and hint-colored otherwise; the
        // password and phone lines follow the same rule.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button shows only while the name has text; the phone clear button follows the
        // same rule.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        nameV.setText("");
    }


    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View view, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * True while the password is masked; it starts masked, and each tap flips both the masking and
     * the icon.
     */
    boolean isPswd = true;

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Puts the cursor back at the end of the text after the transformation is swapped.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View view, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View view) {
        phoneV.setText("");
    }
}
