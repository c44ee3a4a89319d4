/*
 * Screen for adding another account: the user types an account name and password, which are posted
 * to API.User.addChildrenAccount, and on success the screen returns RESULT_OK to its caller and
 * closes. onTextChanged runs once at start and then on every edit of either field, keeping the
 * clear buttons and the login label's alpha in step with the text. While a request is in flight,
 * loadingIcon's loading state blocks further login taps. The forgot link opens the change_pwd
 * scheme instead.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @BindView(R.id.login_icon)
    ImageView loginIcon;

    /**
     * Built in onCreate over loginIcon; its isLoading() acts as the in-flight flag that onLogin
     * checks.
     */
    LoadingIcon loadingIcon;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.login_text)
    TextView loginText;
    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");

        // Must exist before any login tap, since onLogin dereferences it without a null check.
        loadingIcon = new LoadingIcon(loginIcon);
        // Called by hand so the initial state matches the fields: with both empty, both clear
        // buttons are GONE and the login label sits at 0.6 alpha.
        onTextChanged();
        //光标设置
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess");
    }


    //显示或隐藏密码
    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // The label itself holds the state: "显示" means the password is masked, so a tap unmasks it
        // and relabels to "隐藏", and the reverse. The clicked view must be a TextView.
        if ("显示".equals(((TextView) view).getText())) {
            ((TextView) view).setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((TextView) view).setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //光标设置
        passwordV.setSelection(passwordV.length());
    }

    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View view) {
        // Depends on the layout: each clear button shares a parent with its EditText at child
        // index 1. Emptying the text fires onTextChanged, which then hides the button.
        EditText editText = (EditText) ((ViewGroup) view.getParent()).getChildAt(1);
        editText.setText("");
    }

    //登录
    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Ignores taps while a request is running, so at most one post is in flight.
        if (loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Both callbacks below stop the loading state, so the guard resets after success, failure
        // or a network error.
        loadingIcon.loading();
        Net net = Net.url(API.User.addChildrenAccount);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        loadingIcon.stopLoading();
                        // On success the caller gets RESULT_OK; on failure the server's message is
                        // toasted and the typed text stays for a retry.
                        if(result.success()){
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            showToast(result.msg());
                        }
                    }

                    @Override
                    public void onError() {
                        // A network error only re-enables login; no message is shown.
                        loadingIcon.stopLoading();
                    }
                });
    }

    /**
     * Example: name "a" with an empty password shows the name clear button only and leaves the
     * label at 0.6. The dimming is visual only, because taps still reach onLogin, which toasts for
     * empty fields.
     */
    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged() {
        //设置clear
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);

        ViewHelper.setAlpha(loginText,
                TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ?
                        0.6f : 1f);
    }


    //忘记密码
    @OnClick(R.id.forget)
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }


}
