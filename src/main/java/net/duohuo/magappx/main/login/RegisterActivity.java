/*
 * Registration screen: it pre-fills a nickname from the Intent and lets the user pick a sex, enter
 * a password and, when the site config turns it on, an invite code. It then sends all of this,
 * together with the Intent extras, to UserApi.register. RegisterActivity$$Proxy fills the fields
 * from the Intent. RegisterActivity_ViewBinding fills the views and routes their focus, text and
 * click events to the handlers here. SiteConfig, read through Ioc, sets the button label and
 * decides what follows a successful register: the extra-profile screen or a return to
 * IndexTabActivity.
 */
package net.duohuo.magappx.main.login;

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

import com.nineoldandroids.view.ViewHelper;

import java.util.HashMap;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserMoreInfoActivity;

public class RegisterActivity extends MagBaseActivity {


    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @Extra
    String accessToken; //oauth授权的 Token

    @Extra
    String code; //验证码

    @Extra
    String phone; //手机号

    @Extra(def = "loginAccount")
    String accountType; //登录类型

    @Extra(def = "register")
    String type; //登录类型

    @Extra
    String umengQuickLoginToken;

    @Extra
    String openid; //第三方登录

    @Extra
    String security_code;

    @Extra(def = "")
    String heardUrl; //注册默认头像

    @Extra(def = "")
    String name;

    @BindView(R.id.name)
    EditText nameV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.sex_man)
    DhCheckBox sexMan;


    @BindView(R.id.sex_woman)
    DhCheckBox sexWoman;

    @BindView(R.id.password_show_or_hide)
    ImageView passwordShowOrHide;

    /**
     * True while the password is masked; setPasswordShowOrHide flips it on each tap.
     */
    boolean isPswd = true; // 隐藏/显示密码标示

    @BindView(R.id.register)
    @ClickAlpha
    TextView registerV;

    @BindView(R.id.invite_box) View inviteBoxV;
    @BindView(R.id.invite_code_clear) View inviteClearV;
    @BindView(R.id.invite_tip) TextView inviteTipV;
    @BindView(R.id.invite_code) EditText inviteCodeV;
    @BindView(R.id.inviteline) View invitelineV;

    /**
     * Set only when the invite box is shown; otherwise it stays false, so onRegister never demands
     * an invite code.
     */
    private boolean inviteCodeRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);

        // Read once here for the label and invite settings; the success callback fetches
        // SiteConfig from Ioc again.
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);

        // The proxy leaves name null when no name extra is given, and setSelection below needs its
        // length.
        if (name == null) {
            name = "";
        }
        // 隐藏返回键
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        nameV.setText(name);

        // Puts the cursor after the pre-filled text, for example at position 4 for "abcd".
        nameV.setSelection(name.length());

        // 是否开启授权登录后补充资料
        registerV.setText(siteConfig.isOpenMoreData == 1 ? "下一步" : "完成");

        // 初始化校验正确样式
        onTextChanged();


        sexMan.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        // Man is the default choice. The two listeners keep the boxes opposite, so checking one
        // unchecks the other.
        sexMan.setChecked(true);
        sexMan.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexWoman.setChecked(!isCheck);
            }
        });

        sexWoman.setCheckBg(R.drawable.shape_login_checked, R.drawable.shape_login_unchecked);
        sexWoman.setOnCheckChangeListener(new DhCheckBox.OnCheckChangeListener() {
            @Override
            public void onChange(View v, boolean isCheck) {
                sexMan.setChecked(!isCheck);
            }
        });

        // open_invite_register is read with SafeJsonUtil.getBoolean; when it is false, the invite
        // box and its tip both stay hidden.
        boolean open = SafeJsonUtil.getBoolean(siteConfig.open_invite_register);
        if (open) {
            inviteBoxV.setVisibility(View.VISIBLE);
            // The tip is shown only when its text is non-empty; otherwise it takes no space.
            inviteTipV.setVisibility(TextUtils.isEmpty(siteConfig.global_invite_register_tip) ? View.GONE : View.VISIBLE);
            inviteTipV.setText(siteConfig.global_invite_register_tip);

            inviteCodeRequired = SafeJsonUtil.getBoolean(siteConfig.register_invite_code_required);
            inviteCodeV.setHint(inviteCodeRequired ? "请输入邀请码(必填)" : "请输入邀请码(选填)");
        } else {
            inviteBoxV.setVisibility(View.GONE);
            inviteTipV.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.register)
    public void onRegister(View view) {
        // This local shadows the name field, so the callback below passes the edited text, not the
        // Intent extra.
        String name = nameV.getText().toString();
        // The button stays clickable at 0.6 alpha, so this check is what stops a blank nickname
        // from being sent.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }

        // Enforced only when onCreate set inviteCodeRequired from the site config.
        if (inviteCodeRequired && TextUtils.isEmpty(inviteCodeV.getText())) {
            showToast("请输入邀请码");
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        // type defaults to "register" in the proxy when no extra supplies it.
        params.put("type", type);
        params.put("nickname", name);

        params.put("head", heardUrl);
        params.put("openid", openid);
        params.put("access_token", accessToken);
        params.put("phone", phone);
        params.put("code", code);
        // Sex is sent as 1 for man and 2 otherwise, which relies on the two boxes being kept
        // mutually exclusive.
        params.put("sex", sexMan.isChecked() ? 1 : 2);
        params.put("security_code", security_code);
        params.put("password", passwordV.getText().toString());
        params.put("invitecode" , inviteCodeV.getText()) ;
        params.put("umeng_quicklogin_token" , umengQuickLoginToken) ;

        UserApi userApi = new UserApi(getActivity());
        // accountType goes to register separately from params; the proxy defaults it to
        // "loginAccount".
        userApi.register(params, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
            }

            @Override
            public void onLogin() {
                // 是否开启授权登录后补充资料
                if (Ioc.get(SiteConfig.class).isOpenMoreData == 1) {
                    // 跳转至填写用户资料页面
                    Intent intent = new Intent();
                    // UserMoreInfoActivity receives the nickname, the password held in
                    // UserPreference and the account type, so it can continue with the profile
                    // step.
                    intent.setClass(getActivity(), UserMoreInfoActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("pswd", Ioc.get(UserPreference.class).pswd);
                    intent.putExtra("accountType", accountType);
                    startActivity(intent);
                } else {
                    // 登录成功返回首页
                    Ioc.get(EventBus.class).fireEvent("loginSuccess");
                    // Fires loginSuccess for listeners first, then pops activities back to
                    // IndexTabActivity.
                    Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                }
                // Runs in both branches, so this screen does not stay open after a successful
                // register.
                finish();
            }
        });
    }

    // 输入获取焦点事件
    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    // 输入修改事件
    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // 控制按钮状态
        ViewHelper.setAlpha(registerV, TextUtils.isEmpty(nameV.getText().toString()) ? 0.6f : 1.0f);
        // Shows the clear icon only while there is text to clear. onCreate calls this method once
        // for the initial state, and the name TextWatcher calls it after that.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }



    // 清除账号内容
    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        // Setting empty text fires the name TextWatcher, so the button dims and this clear icon
        // hides itself.
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnFocusChange(R.id.invite_code)
    public void onInviteFocusChange(View v, boolean hasFocus) {
        invitelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onInviteChanged() {
        // Bound to the name field, not the invite code, so the binding runs this right after
        // onTextChanged on each name edit; it repeats the same clear-icon toggle.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.invite_code_clear)
    public void inviteCodeClear(View view) {
        // Only empties the invite code; no text listener is attached to that field.
        inviteCodeV.setText("");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {

        // 切换显/隐密码
        if (isPswd) {
            // HideReturnsTransformationMethod shows the password characters as plain text.
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Places the cursor after the last character once the transformation method has been
        // swapped.
        passwordV.setSelection(passwordV.length());
    }



}
