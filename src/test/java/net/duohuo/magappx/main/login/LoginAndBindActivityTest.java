/*
 * Follows an unknown QQ sign-in through login and phone binding to a finished login. qqLogin
 * fails, so the login screen opens the login-and-bind screen for a result. The password login
 * answers with code 1004, which makes that screen show a phone field and a bind button. Binding
 * sends a phone code and opens code validation. The code that comes back is checked: a failed
 * check shows "登录失败" and stays logged out, while a good one logs in with phone and code and then
 * binds the QQ account with the first sign-in's openid and access_token. The order of requests is
 * asserted as a whole.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginAndBindActivityTest {
    /**
     * Endpoint paths, used both to script answers and to read requests back.
     */
    static final String LOGIN = "/mag/user/v1/user/login";
    static final String VALIDATE = "/mag/user/v1/user/registerPhoneCodeValidate";
    static final String BIND_QQ = "/mag/user/v1/user/bindQQ";
    static final String QQ_LOGIN = "/mag/user/v1/user/qqLogin";

    @Test
    public void anAccountWithoutPhoneBindsOneThenTheQQSignInAndTheLoginScreenCloses() throws Exception {
        final Backend backend = Screens.backend();
        // A failed login carrying code "1004" is the answer that leads the screen to ask for a
        // phone.
        backend.answer(LOGIN, "{\"success\":false,\"code\":\"1004\"}");
        backend.answer("/mag/user/v1/User/changePswdPhoneCode", "{\"success\":true}");
        // A failed QQ sign-in is what sends the login screen on to the login-and-bind screen.
        backend.answer(QQ_LOGIN, "{\"success\":false}");
        final LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        click(login.dhCheckBox);
        // a QQ sign-in that the site does not know goes on to log in and bind
        click(login.qqLoginV);
        // The next screen is started for a result after the QQ answer arrives, so the test polls
        // until it is queued.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // The QQ request parameters are kept so the bind request can be checked against them at
        // the end.
        Map<String, String> qq = backend.requests(QQ_LOGIN).get(0).params;
        final LoginAndBindActivity activity = Screens.start(LoginAndBindActivity.class, shadowOf(login).getNextStartedActivityForResult().intent);

        activity.nameV.setText("amy");
        activity.passwordV.setText("secret");
        click(activity.loginV);
        // After the 1004 answer, the bind button and phone layout become visible.
        waitFor(() -> activity.loginBindV.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.phonelayoutV.getVisibility());

        click(activity.loginBindV);
        // Binding with no phone shows a toast and starts nothing.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        activity.phoneV.setText("13800000000");
        click(activity.loginBindV);
        // With a phone entered, a phone code is requested and then code validation opens for a
        // result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent validate = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ValidatePhoneCodeActivity.class.getName(), validate.getComponent().getClassName());

        // a wrong code: nobody logs in
        backend.answer(VALIDATE, "{\"success\":false,\"msg\":\"验证码错误\"}");
        // Delivers code 111111 back as the validation screen's result; the failed check must not
        // log anyone in.
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "111111"));
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserApi.checkLogin());

        // the validation answer carries no user: the login's user is kept and the bind goes out
        backend.answer(VALIDATE, "{\"success\":true}");
        backend.answer(LOGIN, "{\"success\":true,\"data\":{\"user_id\":5,\"name\":\"amy\"}}");
        backend.answer(BIND_QQ, "{\"success\":true}");
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "222222"));
        // A successful bind must finish both the login-and-bind screen and the login screen
        // beneath it.
        waitFor(() -> login.isFinishing() && activity.isFinishing());
        List<String> paths = new ArrayList<>();
        for (Backend.Request request : backend.requests()) {
            paths.add(request.path);
        }
        // Each request the flow made, in order: both validation attempts, and only one login after
        // them.
        assertEquals(Arrays.asList(QQ_LOGIN, LOGIN, "/mag/user/v1/User/changePswdPhoneCode", VALIDATE, VALIDATE, LOGIN, BIND_QQ), paths);
        // Index 1 is the login after validation; it sends the phone and the accepted code 222222
        // instead of a name and password.
        Map<String, String> sent = backend.requests(LOGIN).get(1).params;
        assertEquals("13800000000", sent.get("phone"));
        assertEquals("222222", sent.get("code"));
        assertFalse(qq.get("openid").isEmpty());
        // The bind reuses the openid and access_token sent with the first QQ sign-in.
        assertEquals(qq.get("openid"), backend.requests(BIND_QQ).get(0).params.get("openid"));
        assertEquals(qq.get("access_token"), backend.requests(BIND_QQ).get(0).params.get("access_token"));
        assertEquals(true, UserApi.checkLogin());
    }
}
