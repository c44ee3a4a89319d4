/*
 * Copies the string extras of the Intent that started a RegisterActivity into its fields, and
 * gives the register and name-clear views their touch effect. Each extra is looked up under its
 * field-style key first. Only when that key is absent is it looked up under the key from
 * StrUtil.camel2Underline, so callers may use either naming. accountType and type fall back to
 * fixed defaults when the result is null or empty, while the other fields can stay null. Both
 * event hooks are empty, so inject is the only step that has an effect.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy implements IProxy<RegisterActivity> {

    @Override
    public void inject(Context context, RegisterActivity target) {
        // Reads nameClearV and registerV, which in the shown code only
        // RegisterActivity_ViewBinding assigns, so the views are expected to be bound before
        // inject runs.
        IUtil.touchAlpha(target.nameClearV);
        IUtil.touchAlpha(target.registerV);
        // hasExtra decides which key is used, not whether the value is usable. A key that is
        // present with a null value yields null, and the underscore form is not tried.
        if (target.getIntent().hasExtra("accessToken")) {
            target.accessToken = target.getIntent().getStringExtra("accessToken");
        } else {
            target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
        if (target.getIntent().hasExtra("name")) {
            target.name = target.getIntent().getStringExtra("name");
        } else {
            // The annotation on name declares def "", but no default is applied here, so name
            // stays null when neither key is present; onCreate replaces that null with "".
            target.name = target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
        }
        if (target.getIntent().hasExtra("umengQuickLoginToken")) {
            target.umengQuickLoginToken = target.getIntent().getStringExtra("umengQuickLoginToken");
        } else {
            target.umengQuickLoginToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("umengQuickLoginToken"));
        }
        if (target.getIntent().hasExtra("openid")) {
            target.openid = target.getIntent().getStringExtra("openid");
        } else {
            target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if (target.getIntent().hasExtra("phone")) {
            target.phone = target.getIntent().getStringExtra("phone");
        } else {
            target.phone = target.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
        }
        if (target.getIntent().hasExtra("heardUrl")) {
            target.heardUrl = target.getIntent().getStringExtra("heardUrl");
        } else {
            target.heardUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
        }
        if (target.getIntent().hasExtra("code")) {
            target.code = target.getIntent().getStringExtra("code");
        } else {
            target.code = target.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
        }
        if (target.getIntent().hasExtra("accountType")) {
            target.accountType = target.getIntent().getStringExtra("accountType");
        } else {
            target.accountType = target.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
        }
        // Example: an Intent whose accountType is "" ends up with "loginAccount", the same as an
        // Intent with no accountType at all.
        if (target.accountType == null || target.accountType.length() == 0) {
            target.accountType = "loginAccount";
        }
        if (target.getIntent().hasExtra("type")) {
            target.type = target.getIntent().getStringExtra("type");
        } else {
            target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
        // Same rule for type: a missing or empty value becomes "register", which onRegister sends
        // as the request's type.
        if (target.type == null || target.type.length() == 0) {
            target.type = "register";
        }
        if (target.getIntent().hasExtra("security_code")) {
            target.security_code = target.getIntent().getStringExtra("security_code");
        } else {
            target.security_code = target.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
        }
    }

    @Override
    public void injectEvent(RegisterActivity target) {
    }

    @Override
    public void unInjectEvent(RegisterActivity target) {
    }
}
