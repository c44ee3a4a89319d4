/*
 * Starts WeChat authorization through UMShareAPI as soon as it is created, with a progress
 * indicator shown. On a usable result it posts the returned access_token and openid to a bind
 * endpoint. Every outcome ends in finish: a missing uid, an auth error, a cancel, any server
 * result and a network error. The bind result is not inspected, so the activity closes either way,
 * and the overridden finish hides the progress indicator first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth(){
         UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int i, Map<String, String> map) {
                // Success needs a non-null map with a non-empty "uid"; otherwise the user sees a
                // toast and the screen closes.
                if(map==null || TextUtils.isEmpty(map.get("uid"))){
                    showToast("微信授权失败,请重新授权");
                    finish();
                }else{
                    String access_token = map.get("access_token");
                    String openId = map.get("openid");
                    bindWx(access_token,openId);
                }

            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int i) {
                finish();
            }
        });
    }

    private void bindWx(String accessToken, String openId) {


        Net request = Net.url("https://app.example/mag/user/v1/user/bindWx");
        request.param("access_token", accessToken);
        request.param("openid", openId);
        request.post(new Task< Result>() {
            @Override
            public void onResult(Result result) {
                // Closes whatever the result holds.
                finish();
            }

            @Override
            public void onError() {
                super.onError();
                finish();
            }
        });

    }

    /**
     * Each exit path calls finish, so hiding the progress here removes the indicator shown in
     * onCreate.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
