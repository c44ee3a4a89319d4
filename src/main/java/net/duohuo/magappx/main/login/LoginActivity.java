/*
 * Signs the user in by posting the account and password, or the openid and token that the Umeng
 * social SDK returns for QQ or WeChat, and stores the answer through UserApi.loginSuccess. A
 * background video plays when LoginVideoHelper reports a usable file, otherwise a still image
 * shows. From onCreate to onDestroy the screen listens on the shared EventBus for "loginSuccess"
 * under the key "LoginActivity". The field handlers keep the clear icon, the underline colours and
 * the button's alpha in step with what has been typed.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginVideoHelper;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Login by account and password, with the ways to phone, QQ and WeChat login; the user agreement
 * must be accepted first. A login fires "loginSuccess".
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {
    EditText nameV;
    ImageView nameClearV;
    EditText passwordV;
    ImageView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    TextView phoneLoginV;
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    View weixinLoginV;
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    AliyunVideoView videoView;

    /**
     * Falls back to "loginAccount" when the extra is absent, and is passed unchanged to
     * PhoneLoginActivity.
     */
    @Extra(def = "loginAccount")
    String accountType;
    @Extra
    String fromPage;

    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    boolean passwordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        // Hidden at start; only otherLogin brings the WeChat-first box back.
        weixinlayout.setVisibility(View.GONE);
        // A file that fails the check is copied once and then checked again below, and if it still
        // fails the still image is used instead of the video.
        if (!LoginVideoHelper.isVideoRight()) {
            LoginVideoHelper.copyVideo();
        }
        boolean video = LoginVideoHelper.isVideoRight();
        videoView.setVisibility(video ? View.VISIBLE : View.GONE);
        imagebg.setVisibility(video ? View.GONE : View.VISIBLE);
        if (video) {
            videoView.setVideoPath(LoginVideoHelper.loginbgVideoPath);
            videoView.start();
        }
        nameClearV.setVisibility(View.GONE);
        // a login finished on a screen opened from here (phone, bind) closes this one too
        EventBus bus = Ioc.get(EventBus.class);
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", "LoginActivity", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The key must match the one registered in onCreate, or the finished screen would stay on
        // the bus.
        Ioc.get(EventBus.class).unregisterListener("loginSuccess", "LoginActivity");
        super.onDestroy();
    }

    /**
     * Either checkbox counts, the one on the account form or the one in the WeChat-first box; on
     * false the callers simply stop, and the toast is the only feedback.
     */
    private boolean agreed() {
        if (!dhCheckBox.isChecked() && !dhCheckBoxWxFirst.isChecked()) {
            showToast("请先阅读并同意用户协议");
            return false;
        }
        return true;
    }

    public void onNameFocusChange(View v, boolean hasFocus) {
        // A dark underline marks the focused field and a light one the others; the clear icon
        // needs both focus and some text.
        nameLineV.setBackgroundColor(hasFocus ? 0xff333333 : 0xffdddddd);
        nameClearV.setVisibility(hasFocus && !TextUtils.isEmpty(nameV.getText()) ? View.VISIBLE : View.GONE);
    }

    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(hasFocus ? 0xff333333 : 0xffdddddd);
    }

    /**
     * The clear icon shows while there is a name, and the login button lights up once both
     * fields are filled.
     */
    public void onTextChanged() {
        // An alpha of 0.6 only dims the button and does not disable it, so onLogin still runs and
        // checks the fields itself.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText()) ? View.GONE : View.VISIBLE);
        loginV.setAlpha(TextUtils.isEmpty(nameV.getText()) || TextUtils.isEmpty(passwordV.getText()) ? 0.6f : 1f);
    }

    public void onClear(View v) {
        nameV.setText("");
    }

    public void setPasswordShowOrHide(View v) {
        passwordShown = !passwordShown;
        // HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks
        // it; the selection is then moved to the end so the cursor stays after the last character.
        passwordV.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordV.setSelection(passwordV.length());
    }

    public void onLogin(View v) {
        // The name is trimmed but the password is not, so spaces in a password are sent as typed.
        String name = nameV.getText().toString().trim();
        String password = passwordV.getText().toString();
        // The checks run in order, name, then password, then the agreement, and the first one that
        // fails stops the login with its toast.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (!agreed()) {
            return;
        }
        // The label shows progress and is put back in both onResult and onError, so a failed
        // request does not leave it stuck.
        loginText.setText("登录中...");
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loginText.setText("登录");
                if (result.success()) {
                    // The user is stored before the event fires, so listeners such as the callback
                    // of UserApi.afterLogin already find checkLogin true.
                    new UserApi(getActivity()).loginSuccess(result);
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // Any answer that is not a success shows the server's message and leaves the
                    // form as it is.
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                loginText.setText("登录");
            }
        });
    }

    public void onQQLogin(View v) {
        if (agreed()) {
            // The third argument goes on to LoginAndBindActivity as the "qqWx" extra when the
            // account still has to be bound.
            oauthLogin(SHARE_MEDIA.QQ, API.User.qqLogin, "qq");
        }
    }

    public void onWxLogin(View v) {
        if (agreed()) {
            oauthLogin(SHARE_MEDIA.WEIXIN, API.User.wxLogin, "qqWx");
        }
    }

    /**
     * Third-party sign-in: the platform's openid and token log in, or, for an account the site
     * does not know yet, go on to LoginAndBindActivity to log in and bind it.
     */
    private void oauthLogin(SHARE_MEDIA media, final String url, final String qqWx) {
        UMShareAPI.get(this).doOauthVerify(this, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Both values come from the SDK's result map and are sent as they are, even when
                // one of them is missing.
                final String openid = data.get("openid");
                final String accessToken = data.get("access_token");
                Net net = Net.url(url);
                net.param("openid", openid);
                net.param("access_token", accessToken);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A success without data is handled like a failure and opens the bind
                        // screen; this screen stays open under it.
                        if (result.success() && result.getData() != null) {
                            new UserApi(getActivity()).loginSuccess(result);
                            Ioc.get(EventBus.class).fireEvent("loginSuccess");
                            finish();
                        } else {
                            Intent intent = new Intent(getActivity(), LoginAndBindActivity.class);
                            intent.putExtra("openid", openid);
                            intent.putExtra("accessToken", accessToken);
                            intent.putExtra("qqWx", qqWx);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Only a failed authorisation gives feedback; onStart and onCancel do nothing.
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    public void toPhoneLogin() {
        Intent intent = new Intent(this, PhoneLoginActivity.class);
        intent.putExtra("accountType", accountType);
        startActivity(intent);
    }

    public void toForget(View v) {
        // The password screen is opened with fromWhere "forget", the same route
        // AccountSecurityActivity opens without that flag.
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    public void naviBack() {
        finish();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    /**
     * Switches between the account form and the WeChat-first box.
     */
    public void otherLogin() {
        // The new state comes from the current one: when the account form is showing it is hidden
        // and the WeChat box shown, and the next call reverses this.
        boolean showAccount = accoutLayout.getVisibility() != View.VISIBLE;
        accoutLayout.setVisibility(showAccount ? View.VISIBLE : View.GONE);
        weixinlayout.setVisibility(showAccount ? View.GONE : View.VISIBLE);
    }
}
