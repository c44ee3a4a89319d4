/*
 * Robolectric test of the privacy settings screen. Tapping the chat-application switch posts
 * privacyChatSetting with status "1" and toasts on success. The blacklist row starts
 * BlackListActivity. The privacy row starts BaseWebActivity with a url ending in the privacy path.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.Screens;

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
public class PrivacySettingActivityTest {

    @Test
    public void switchesChatApplicationsAndOpensTheBlackListAndThePrivacyText() throws Exception {
        final Backend backend = Screens.backend();
        // Only the success flag is needed; the screen toasts once the reply arrives.
        backend.answer("/mag/user/v1/user/privacyChatSetting", "{\"success\":true}");
        PrivacySettingActivity activity = Screens.start(PrivacySettingActivity.class, new Intent());

        click(activity.chatApplyV);
        // The request runs asynchronously, so the test waits for the success toast before reading
        // the recorded request.
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap of the switch sends status "1".
        assertEquals("1", backend.requests("/mag/user/v1/user/privacyChatSetting").get(0).params.get("status"));

        // The blacklist label is the first child of blacklistLayout.
        assertEquals("黑名单", ((TextView) activity.blacklistLayout.getChildAt(0)).getText().toString());
        click(activity.blacklistLayout);
        // The blacklist row starts BlackListActivity.
        assertEquals(BlackListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.user_privacy_layout));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // Only the path suffix of the url is checked, not the part before it.
        assertTrue(web.getStringExtra("url").endsWith("/mag/user/v1/user/privacy"));
    }
}
