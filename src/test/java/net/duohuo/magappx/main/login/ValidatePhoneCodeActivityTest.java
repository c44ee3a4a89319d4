/*
 * Checks the code entry screen. It gets a phone, a country code and a resend URL as extras and
 * shows them as "+86 13800000000". It then starts a visible seconds countdown, during which
 * tapping tips sends no request. Once the code view holds 123456, it finishes with RESULT_OK and
 * returns the code.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ValidatePhoneCodeActivityTest {

    @Test
    public void countsDownAndReturnsTheTypedCode() throws Exception {
        Backend backend = Screens.backend();
        // Here the extra "code" is the country code 86; the result intent reuses the same key for
        // the typed verification code.
        Intent intent = new Intent().putExtra("phone", "13800000000").putExtra("code", "86")
                .putExtra("url", "https://app.example/mag/user/v1/user/registerPhoneCode");
        final ValidatePhoneCodeActivity activity = Screens.start(ValidatePhoneCodeActivity.class, intent);
        assertEquals("+86 13800000000", activity.phoneV.getText().toString());
        waitFor(() -> activity.timerV.getVisibility() == View.VISIBLE);
        // The timer reads a whole number of seconds followed by s, for example 59s.
        assertTrue(activity.timerV.getText().toString().matches("\\d+s"));
        assertEquals("后重发", activity.tipsV.getText().toString());

        // no second code while the countdown runs
        click(activity.findViewById(R.id.tips));
        // A tap on tips while the countdown runs must not ask the backend for another code.
        assertTrue(backend.requests().isEmpty());

        activity.codeView.setText("123456");
        // Filling the code view is enough: the screen finishes without any button click.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("123456", shadowOf(activity).getResultIntent().getStringExtra("code"));
    }
}
