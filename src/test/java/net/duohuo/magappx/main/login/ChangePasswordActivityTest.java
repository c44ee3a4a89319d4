/*
 * Runs the forgotten-password path from the login screen to a saved password. The forget button
 * starts the change password screen with fromWhere "forget", which gives it the title "忘记密码".
 * Submit then checks the fields in order (phone, then code, then password) and shows a toast for
 * the first one missing. Requesting a code sends the phone with country code 86. The final submit
 * sends phone, code and new password, and the screen closes on success.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.widget.EditText;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void forgetOnTheLoginScreenSetsANewPasswordWithAPhoneCode() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/changePswdPhoneCode", "{\"success\":true}");
        backend.answer("/mag/user/v1/user/changePassword", "{\"success\":true}");
        LoginActivity login = Screens.start(LoginActivity.class, new Intent());
        // The login screen's forget button must start the next screen with fromWhere set to
        // "forget".
        click(login.forgetV);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals("forget", intent.getStringExtra("fromWhere"));
        // The intent the login screen built is started as is, so its extras decide the title
        // checked next.
        final ChangePasswordActivity activity = Screens.start(ChangePasswordActivity.class, intent);
        assertEquals("忘记密码", activity.getTitle().toString());

        click(activity.findViewById(R.id.submit));
        // With every field empty, only the phone message is shown, since the phone is checked
        // first.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        click(activity.findViewById(R.id.code_get));
        // The code request is asynchronous, so the test waits for its success toast.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // No region was picked, so the code request goes out with the default country code 86.
        assertEquals("86", backend.requests("/mag/user/v1/User/changePswdPhoneCode").get(0).params.get("country_code"));
        click(activity.findViewById(R.id.submit));
        // With the phone filled in, the next empty field, the code, is reported.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.code)).setText("123456");
        click(activity.findViewById(R.id.submit));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.password)).setText("newpass");
        click(activity.findViewById(R.id.submit));
        // The screen finishes only after the change password answer comes back, so the test polls
        // for it.
        waitFor(() -> activity.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The first and only change request must carry all three values as typed.
        Map<String, String> sent = backend.requests("/mag/user/v1/user/changePassword").get(0).params;
        assertEquals("13800000000", sent.get("phone"));
        assertEquals("123456", sent.get("code"));
        assertEquals("newpass", sent.get("password"));
    }
}
