/*
 * Checks the notification settings. The switches start from notifySettingGet, where 1 reads as on.
 * Each server switch that is toggled sends notifySettingUpdate with its code and its new status.
 * The push switch instead writes to the app's own push preferences.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.Intent;

import net.duohuo.backend.Backend;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InfoNotificationActivityTest {

    @Test
    public void showsTheServerSwitchesAndKeepsEachChange() throws Exception {
        Backend backend = Screens.backend();
        // Only the value 1 turns a switch on: comment and at start checked, while focus 0 and
        // applaud 2 start unchecked.
        backend.answer("/mag/user/v2/userNotify/notifySettingGet", "{\"success\":true,\"data\":{\"comment\":1,\"focus\":0,\"at\":1,\"applaud\":2}}");
        backend.answer("/mag/user/v2/userNotify/notifySettingUpdate", "{\"success\":true}");
        final InfoNotificationActivity activity = Screens.start(InfoNotificationActivity.class, new Intent());

        waitFor(() -> activity.commentNotify.isChecked());
        assertTrue(activity.attNotify.isChecked());
        assertFalse(activity.attentionNotify.isChecked());
        assertFalse(activity.praiceNotify.isChecked());
        // infoPushV has no field in the server answer and still starts checked.
        assertTrue(activity.infoPushV.isChecked());

        click(activity.attentionNotify);
        waitFor(() -> !backend.requests("/mag/user/v2/userNotify/notifySettingUpdate").isEmpty());
        Map<String, String> sent = backend.requests("/mag/user/v2/userNotify/notifySettingUpdate").get(0).params;
        assertEquals("focus", sent.get("code"));
        // Turning focus on sends code focus with status 1.
        assertEquals("1", sent.get("status"));

        click(activity.infoPushV);
        // The push switch writes the notify flag into the "push" shared preferences, and after
        // this click that flag reads false.
        assertFalse(activity.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("notify", true));
    }
}
