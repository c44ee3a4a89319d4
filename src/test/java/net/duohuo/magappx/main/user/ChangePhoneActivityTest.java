/*
 * Checks changing the bound phone. Asking for a code with no phone is refused with a toast; with a
 * phone, bindPhoneCode is sent and confirmed by a toast. The typed phone and code are then sent to
 * bindPhone, and the screen closes.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;

import net.duohuo.backend.Backend;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    @Test
    public void sendsTheCodeThenBindsTheNewPhone() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/bindPhoneCode", "{\"success\":true}");
        backend.answer("/mag/user/v1/User/bindPhone", "{\"success\":true}");
        final ChangePhoneActivity activity = Screens.start(ChangePhoneActivity.class, new Intent());

        click(activity.codeGetV);
        // An empty phone stops the code request at the toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        activity.phoneV.setText("13900000000");
        click(activity.codeGetV);
        // The sent toast appears only after the bindPhoneCode answer comes back, so it is polled
        // rather than read straight away.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        activity.codeV.setText("654321");
        click(activity.changePhone);
        waitFor(() -> activity.isFinishing());
        Map<String, String> sent = backend.requests("/mag/user/v1/User/bindPhone").get(0).params;
        assertEquals("13900000000", sent.get("phone"));
        // The phone and the code typed on this screen are what bindPhone receives.
        assertEquals("654321", sent.get("code"));
    }
}
