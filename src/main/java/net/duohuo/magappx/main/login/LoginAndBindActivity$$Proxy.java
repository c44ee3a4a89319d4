/*
 * Fills a LoginAndBindActivity from the intent that started it. inject turns on the touch-alpha
 * effect for five of its views. It then reads three string extras, trying each exact key first and
 * otherwise the key passed through StrUtil.camel2Underline. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity>{
    @Override
    public void inject(Context context, LoginAndBindActivity target) {
            // These five are the views marked @ClickAlpha in the activity; they get real views
            // only if the view binding has already run.
            IUtil.touchAlpha(target.phoneClearV);
            IUtil.touchAlpha(target.loginBindV);
            IUtil.touchAlpha(target.loginV);
            IUtil.touchAlpha(target.nameClearV);
            IUtil.touchAlpha(target.passwordShowOrHide);
            if(target.getIntent().hasExtra("accessToken")){
                target.accessToken = target.getIntent().getStringExtra("accessToken");
            }else{
                target.accessToken = target.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
            }
            if(target.getIntent().hasExtra("qqWx")){
                target.qqWx = target.getIntent().getStringExtra("qqWx");
            }else{
                target.qqWx = target.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
            }
            // An absent or empty qqWx becomes "qqWx", so loginSuccess's qqWx.equals("qq") never
            // meets null and picks the WeChat branch.
            if(target.qqWx == null || target.qqWx.length() == 0) {
                target.qqWx = "qqWx";
            }
            // openid and accessToken have no fallback and stay null when neither key is present.
            if(target.getIntent().hasExtra("openid")){
                target.openid = target.getIntent().getStringExtra("openid");
            }else{
                target.openid = target.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
            }
    }

    @Override
    public void injectEvent(LoginAndBindActivity source) {

    }

    @Override
    public void unInjectEvent(LoginAndBindActivity source) {

    }
}
