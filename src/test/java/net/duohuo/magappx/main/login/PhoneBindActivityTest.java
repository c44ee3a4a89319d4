/*
 * Walks the phone login screen through region choice, code request and login. Choosing a region
 * opens the country list for a result; picking the second entry returns 852, which the screen
 * shows and sends with the code request. The code button checks for a phone first and, once a code
 * is sent, shows a countdown. A failed phone login leaves the screen open and logged out. A good
 * one logs in and finishes it.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

    @Test
    public void countryCodeAndLogin() throws Exception {
        final Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/CountryCode/getCountryCode", "{\"success\":true,\"list\":[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"中国香港\",\"code\":\"852\"}]}");
        backend.answer("/mag/user/v1/user/phoneLoginCode", "{\"success\":true}");
        backend.answer("/mag/user/v1/user/phoneLogin", "{\"success\":false,\"msg\":\"验证码错误\"}");
        // The screen is started with type "qq".
        final PhoneBindActivity activity = Screens.start(PhoneBindActivity.class, new Intent().putExtra("type", "qq"));

        click(activity.findViewById(R.id.choice_country));
        // The region picker is started for a result, so its intent is taken from the pending
        // result queue.
        Intent choice = shadowOf(activity).getNextStartedActivityForResult().intent;
        final CountryChoiceActivity countries = Screens.start(CountryChoiceActivity.class, choice);
        final ListView list = (ListView) countries.findViewById(R.id.list);
        // The country list loads asynchronously and is ready when both entries are shown.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // Position 1 is the second entry, code 852, and picking it closes the list.
        shadowOf(list).performItemClick(1);
        assertTrue(countries.isFinishing());
        // The list's result intent is fed back to the phone screen as if the list had returned.
        shadowOf(activity).receiveResult(choice, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("852", activity.regionV.getText().toString());

        click(activity.codeGetV);
        // Asking for a code without a phone only shows a toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000000");
        click(activity.codeGetV);
        // Once a code is sent, the button label counts down and ends in "s后重新获取".
        waitFor(() -> activity.codeGetV.getText().toString().endsWith("s后重新获取"));
        // The code request carries the chosen region 852, not the default.
        assertEquals("852", backend.requests("/mag/user/v1/user/phoneLoginCode").get(0).params.get("country_code"));

        // a wrong code is refused and keeps the user logged out
        ((EditText) activity.findViewById(R.id.code)).setText("111111");
        click(activity.loginV);
        // The failed answer's message is shown as a toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserApi.checkLogin());
        assertFalse(activity.isFinishing());

        backend.answer("/mag/user/v1/user/phoneLogin", "{\"success\":true,\"data\":{\"user_id\":5,\"name\":\"bob\"}}");
        ((EditText) activity.findViewById(R.id.code)).setText("123456");
        // Waits until the loading indicator stops after the failed attempt, so the next click
        // starts a new request.
        waitFor(() -> !activity.loadingIcon.isLoading());
        click(activity.loginV);
        waitFor(() -> activity.isFinishing());
        assertTrue(UserApi.checkLogin());
        // Index 1 is the second, successful login, which sends the phone as typed.
        assertEquals("13800000000", backend.requests("/mag/user/v1/user/phoneLogin").get(1).params.get("phone"));
    }
}
