/*
 * Each time the screen resumes it fetches the user's info again, so changes made on the password,
 * phone or bind screens show on return. The name, phone and QQ and WeChat states fill the text
 * views, and the account-cancel link is kept for goAccountCancel. Each action opens its own route
 * through UrlSchemeProxy.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Account and security: the account name and phone, password and phone changes, QQ and WeChat
 * binding, and closing the account.
 */
@SchemeName("securitySetting")
public class AccountSecurityActivity extends MagBaseActivity {
    TextView nameV;
    TextView phoneV;
    TextView qqStatueV;
    TextView wxstatueV;
    /**
     * Stays null until the first successful load, so an early tap opens the cancel instructions
     * with the apply button disabled.
     */
    String cancelLink;
    View changePwdLayoutV;
    View accountCancelV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        setTitle("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Net.url(API.User.getAllInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed answer, or one without data, keeps whatever the views showed before.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                nameV.setText(result.getData().getString("name"));
                cancelLink = result.getData().getString("account_cancel_link");
                String phone = result.getData().getString("phone");
                phoneV.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
                // Only the string "1" counts as bound; anything else, including a missing field,
                // shows not bound.
                qqStatueV.setText("1".equals(result.getData().getString("is_bind_qq")) ? "已绑定" : "未绑定");
                wxstatueV.setText("1".equals(result.getData().getString("is_bind_wx")) ? "已绑定" : "未绑定");
            }
        });
    }

    public void changPwdLayoutClick(View view) {
        UrlSchemeProxy.change_pwd(this).go();
    }

    public void goAccountCancel() {
        startActivity(new Intent(this, AccountCancleInstructionActivity.class).putExtra("link", cancelLink));
    }

    public void changePhoneClick() {
        UrlSchemeProxy.phoneToBind(this).go();
    }

    public void bindQQ() {
        UrlSchemeProxy.qqBind(this).go();
    }

    public void bindWx() {
        UrlSchemeProxy.wxBind(this).go();
    }
}
