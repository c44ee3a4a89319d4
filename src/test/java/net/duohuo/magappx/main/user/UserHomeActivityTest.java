/*
 * Robolectric tests of the user home. When the userId extra (9) differs from the logged-in id (7),
 * the screen loads userHomev2 for that user and shows the name as its title. It hides the edit row
 * and shows follow and chat. The gift entry then lists the available gifts, and picking one posts
 * userGivingGift with the user and gift ids. When the extra equals the logged-in id, the screen
 * shows the signature and fan count, and the edit row is the only action row shown.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {

    @Test
    public void anotherUsersHomeShowsTheProfileAndGivesAGift() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        // With relation_status -1, the follow button is expected to show its follow label.
        backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"老张\",\"relation_status\":-1}}");
        backend.answer("/mag/operative/v1/Gift/giftAllAvailableList", "{\"success\":true,\"list\":[{\"id\":\"31\",\"name\":\"鲜花\"},{\"id\":\"32\",\"name\":\"蛋糕\"}]}");
        backend.answer("/mag/operative/v1/Gift/userGivingGift", "{\"success\":true}");
        final UserHomeActivity activity = Screens.start(UserHomeActivity.class, new Intent().putExtra("userId", "9"));

        // The title is set from the loaded name once the reply arrives.
        waitFor(() -> "老张".equals(activity.getTitle().toString()));
        // The userId extra is sent as user_id.
        assertEquals("9", backend.requests("/mag/user/v2/user/userHomev2").get(0).params.get("user_id"));
        assertEquals(View.GONE, activity.editlayoutV.getVisibility());
        assertEquals(View.VISIBLE, activity.attentionChatLayoutV.getVisibility());
        assertEquals("关注", activity.attentionTextV.getText().toString());

        click(activity.findViewById(R.id.gift_layout));
        // The wait checks both that an alert dialog exists and that its title is the gift one, so
        // neither a null nor another dialog passes.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "赠送礼物".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        AlertDialog gifts = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("蛋糕", shadowOf(gifts).getItems()[1].toString());
        // Picking item 1 chooses the second gift, whose id is "32".
        shadowOf(gifts).clickOnItem(1);
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = backend.requests("/mag/operative/v1/Gift/userGivingGift").get(0).params;
        // The gift goes to the viewed user, 9, not to the logged-in user.
        assertEquals("9", sent.get("user_id"));
        assertEquals("32", sent.get("gift_id"));
    }

    @Test
    public void ownHomeShowsSignAndFansAndOnlyTheEditRow() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"我\",\"sign\":\"天天开心\",\"fans_count\":12}}");
        // The extra "7" equals UserPreference.userId, so this is the user's own home.
        final UserHomeActivity activity = Screens.start(UserHomeActivity.class, new Intent().putExtra("userId", "7"));

        waitFor(() -> "天天开心".equals(((TextView) activity.findViewById(R.id.sign)).getText().toString()));
        // The fan count is shown after a label and a space.
        assertEquals("粉丝 12", ((TextView) activity.findViewById(R.id.fans_count)).getText().toString());
        assertTrue(activity.editlayoutV.isShown());
        // isShown also fails when a parent view is hidden, so these checks hold whichever level
        // hides the view.
        assertFalse(activity.findViewById(R.id.attention).isShown());
        assertFalse(activity.findViewById(R.id.chat_layout).isShown());
        assertFalse(activity.findViewById(R.id.gift_layout).isShown());
    }
}
