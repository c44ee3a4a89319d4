/*
 * Runs QQ authorization through the Umeng share SDK as soon as the screen opens, then posts the
 * returned access token and openid to the bind endpoint. Each outcome ends in finish: cancel, SDK
 * error, missing uid, network error, or server reply. The finish override also hides the progress
 * dialog shown in onCreate.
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

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The dialog stays up until finish hides it on any exit path.
    showProgress("授权中");
    qqOauth();
  }

  public void qqOauth(){
    UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> result) {
        // Success is judged by the presence of "uid", but only "access_token" and "openid" are
        // sent to the server.
        if(result == null || TextUtils.isEmpty(result.get("uid"))){
          showToast("QQ授权失败,请重新授权");
          finish();
          return;
        }
        String accessToken = result.get("access_token");
        String openid = result.get("openid");
        bindQQ(accessToken, openid);
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        showToast("QQ授权失败,请重新授权");
        finish();
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {
        finish();
      }
    });
  }

  private void bindQQ(String accessToken, String openid) {
    Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
    net.param("access_token", accessToken);
    net.param("openid", openid);
    // The server's result is not inspected; success and error both close the screen.
    net.post(new Task<Result>(){

      @Override
      public void onError() {
        super.onError();
        finish();
      }

      @Override
      public void onResult(Result r) {
        finish();
      }
    });
  }

  @Override
  public void finish() {
    // Hides the dialog on every exit, so no path leaves it showing.
    hideProgress();
    super.finish();
  }
}
