/*
 * Drives the phone login screen under Robolectric against a Backend that records each request and
 * replies with the JSON registered for its path. The first test follows the whole path. An empty
 * phone is refused locally. A need_pic_captcha answer opens the picture captcha window, and once
 * the captcha is verified the code request is repeated. The code handed back from the validation
 * screen then goes out with phoneLogin, which stores the user and finishes the screen.
 * Screens.backend() resets SiteConfig.countryCode to a two-country list, and the later tests
 * overwrite it before starting the screen.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @Test
    public void captchaThenCodeThenLoginStoresTheUserAndPopsBack() throws Exception {
        final Backend backend = Screens.backend();
        // The first code request must fail with need_pic_captcha so that the captcha window
        // appears; this answer is replaced further down, before the retry.
        backend.answer("/mag/user/v1/user/registerPhoneCode", "{\"success\":false,\"code\":\"need_pic_captcha\"}");
        backend.answer("/mag/user/v1/User/verifyPicSecurityCode", "{\"success\":true}");
        backend.answer("/mag/user/v1/user/phoneLogin", "{\"success\":true,\"data\":{\"user_id\":9,\"name\":\"amy\"}}");
        final PhoneLoginActivity activity = Screens.start(PhoneLoginActivity.class, new Intent());
        // With the list set by Screens.backend(), which starts with 86, the region already reads
        // 86 before any input.
        assertEquals("86", activity.regionV.getText().toString());

        click(activity.findViewById(R.id.login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The toast alone answers the empty phone: the empty request list proves nothing reached
        // the backend.
        assertTrue(backend.requests().isEmpty());

        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        click(activity.findViewById(R.id.login));
        // the code request asks for the picture captcha: its window shows and refuses an empty one
        waitFor(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() instanceof PicCaptchaWindow);
        View captcha = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        click(captcha.findViewById(R.id.next));
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        // Swapped in after the refused first request and before the captcha is submitted, so the
        // repeated code request is the one that succeeds.
        backend.answer("/mag/user/v1/user/registerPhoneCode", "{\"success\":true}");
        ((EditText) captcha.findViewById(R.id.edit)).setText("ab12");
        click(captcha.findViewById(R.id.next));
        // once accepted, the code is asked for again and the validation screen opens
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals("ab12", backend.requests("/mag/user/v1/User/verifyPicSecurityCode").get(0).params.get("security_code"));
        // Two calls in total: the first was refused for the captcha, and the second is the retry
        // after verifyPicSecurityCode accepted ab12.
        assertEquals(2, backend.requests("/mag/user/v1/user/registerPhoneCode").size());
        Intent validate = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ValidatePhoneCodeActivity.class.getName(), validate.getComponent().getClassName());
        assertEquals("13800000000", validate.getStringExtra("phone"));
        // Index 1 is the successful retry, and it still carries the region shown at start as
        // country_code.
        assertEquals("86", backend.requests("/mag/user/v1/user/registerPhoneCode").get(1).params.get("country_code"));

        // Delivering RESULT_OK with a code extra plays the validation screen returning, and that
        // result is what makes the screen call phoneLogin.
        shadowOf(activity).receiveResult(validate, Activity.RESULT_OK, new Intent().putExtra("code", "123456"));
        waitFor(() -> UserApi.checkLogin());
        assertEquals("123456", backend.requests("/mag/user/v1/user/phoneLogin").get(0).params.get("code"));
        assertEquals("amy", Ioc.get(UserPreference.class).getName());
        // After the login answer is stored, the screen closes itself to go back to where it was
        // opened from.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSiteWithOneCountrySendsItsCodeWithoutThePicker() throws Exception {
        final Backend backend = Screens.backend();
        // A single-entry list; the test checks that its code reaches registerPhoneCode after one
        // click, with no other step.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"}]";
        backend.answer("/mag/user/v1/user/registerPhoneCode", "{\"success\":true}");
        PhoneLoginActivity activity = Screens.start(PhoneLoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        click(activity.findViewById(R.id.login));
        waitFor(() -> backend.requests("/mag/user/v1/user/registerPhoneCode").size() == 1);
        assertEquals("86", backend.requests("/mag/user/v1/user/registerPhoneCode").get(0).params.get("country_code"));
    }

    @Test
    public void aSiteWithAnEmptyCountryListAsksForItsConfigInsteadOfCrashing() throws Exception {
        final Backend backend = Screens.backend();
        // An empty list leaves no country to send, so clicking login must toast and issue no
        // request at all.
        Ioc.get(SiteConfig.class).countryCode = "[]";
        PhoneLoginActivity activity = Screens.start(PhoneLoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        click(activity.findViewById(R.id.login));
        assertEquals("请检查后台配置", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        // Turning this flag on makes the layout view visible on a freshly started screen. The
        // finally puts 0 back so that later tests reading the same SiteConfig from Ioc do not
        // inherit it.
        Ioc.get(SiteConfig.class).global_coding_open_status = 1;
        try {
            activity = Screens.start(PhoneLoginActivity.class, new Intent());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout).getVisibility());
        } finally {
            Ioc.get(SiteConfig.class).global_coding_open_status = 0;
        }
    }
}
