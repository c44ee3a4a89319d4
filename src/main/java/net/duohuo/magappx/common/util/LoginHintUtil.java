package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Asks a logged-out user to log in; the screen behind stays usable.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后可以查看更多内容", "取消", "去登录", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                        }
                    });
                }
            }
        });
    }
}
