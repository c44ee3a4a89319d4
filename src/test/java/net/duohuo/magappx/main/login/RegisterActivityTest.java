/*
 * Covers the two registration screens. RegisterActivity receives the already-checked phone and
 * code as extras. It refuses a missing user name, and on success it sends nickname, phone, code,
 * sex and type to register, leaving the user logged in with the typed password kept.
 * RegisterPhoneActivity is opened through a Links address and starts on the first entry of the
 * site's country list.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.widget.EditText;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithTheCheckedPhoneAndLogsIn() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/user/register", "{\"success\":true,\"data\":{\"user_id\":12,\"name\":\"newbie\"}}");
        // The phone and code arrive as extras from the earlier validation step; the screen sends
        // them unchanged.
        Intent intent = new Intent().putExtra("phone", "13800000000").putExtra("code", "123456");
        final RegisterActivity activity = Screens.start(RegisterActivity.class, intent);

        click(activity.registerV);
        // With no name typed, the click only toasts and the screen stays open.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.name)).setText("newbie");
        ((EditText) activity.findViewById(R.id.password)).setText("secret");
        click(activity.findViewById(R.id.sex_woman));
        // The sex choices act as a pair: checking sex_woman unchecks sexMan.
        assertEquals(false, activity.sexMan.isChecked());
        click(activity.registerV);
        waitFor(() -> activity.isFinishing());

        Map<String, String> sent = backend.requests("/mag/user/v1/user/register").get(0).params;
        assertEquals("newbie", sent.get("nickname"));
        assertEquals("13800000000", sent.get("phone"));
        assertEquals("123456", sent.get("code"));
        // The woman choice is sent as sex "2".
        assertEquals("2", sent.get("sex"));
        assertEquals("register", sent.get("type"));
        assertTrue(UserApi.checkLogin());
        // The password typed on this screen ends up in UserPreference.pswd once registration
        // succeeds.
        assertEquals("secret", Ioc.get(UserPreference.class).pswd);
    }

    @Test
    public void registerPhoneStartsOnTheSitesFirstCountry() throws Exception {
        Screens.backend();
        // The order is reversed on purpose, with 852 first, so that the assertions prove the first
        // entry is used rather than 86.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国香港\",\"code\":\"852\"},{\"country\":\"中国\",\"code\":\"86\"}]";
        RegisterPhoneActivity activity = Links.open(Links.app + "registerPhone");
        assertEquals("中国香港", activity.countryV.getText().toString());
        assertEquals("852", activity.regionV.getText().toString());
    }
}
