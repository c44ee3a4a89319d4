/*
 * Robolectric tests of sharing a card to mutual followers or to a chat group. The screen loads
 * mutual followers from searchIndex with step 100. Tapping a follower and confirming in the popup
 * writes a share message into a single-chat conversation whose id is MagappChatCore.user_prefix
 * plus the follower id. The all-member entry starts GroupListActivity, where picking a group and
 * confirming writes the same card into a group conversation keyed by the bare group id. The
 * confirm helper presses the popup's confirm button and checks the toast; card reads back the
 * newest message's title. With no followers, a placeholder row appears and tapping it creates no
 * conversation.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MutualConcernActivityTest {

    /**
     * Passed as the "shareInfo" extra. Its title is what card() expects to find in each
     * conversation afterwards.
     */
    static final String SHARE = "{\"title\":\"好帖\",\"shareType\":1}";

    @Test
    public void sharesTheCardToAMutualFollowerOrAGroup() throws Exception {
        Backend backend = Screens.backend();
        // Logs a user in against this backend before the screen starts. The logout at the end of
        // the test undoes it.
        Screens.login(backend);
        backend.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[{\"id\":12,\"name\":\"互关好友\"}]}");
        backend.answer("/mag/easemob/ChatGroups/listJoinedChatGroupsv2", "{\"success\":true,\"list\":[{\"groupId\":\"88\",\"groupName\":\"同城群\"}]}");
        final MutualConcernActivity activity = Screens.start(MutualConcernActivity.class, new Intent().putExtra("shareInfo", SHARE));

        // Rows.count leaves out header and footer views, so 1 means exactly the one follower row.
        waitFor(() -> Rows.count(activity.listView) == 1);
        // The follower request is expected to carry step 100.
        assertEquals("100", backend.requests("/mag/user/v1/UserNotify/searchIndex").get(0).params.get("step"));
        assertEquals("选择群聊", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        View row = Rows.row(activity.listView, 0);
        assertEquals("互关好友", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The tap goes to the row's R.id.item child, the part that reacts to clicks.
        click(row.findViewById(R.id.item));
        confirm(activity);
        // A follower conversation uses type 1 and the id user_prefix plus the follower id, here
        // 12.
        assertEquals("好帖", card(MagappChatCore.user_prefix + "12", 1));

        click(activity.findViewById(R.id.allmember));
        // Starting the group screen with the intent the follower screen produced gives it that
        // screen's extras, including the share data it then sends.
        final GroupListActivity groups = Screens.start(GroupListActivity.class, shadowOf(activity).getNextStartedActivity());
        final ListView groupsV = groups.findViewById(R.id.listview);
        waitFor(() -> Rows.count(groupsV) == 1);
        // In the group list, the row's group_list_layout child takes the tap.
        click(Rows.row(groupsV, 0).findViewById(R.id.group_list_layout));
        confirm(groups);
        // A group conversation uses type 2 and the bare groupId "88", with no prefix.
        assertEquals("好帖", card("88", 2));
        // Undoes the login made at the start of this test.
        new UserApi(activity).logout();
    }

    /**
     * Presses the confirm button in the application's latest popup window and checks that the
     * success toast appeared.
     */
    static void confirm(Activity activity) {
        click(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Creates the conversation if it does not exist, then casts its last message to a share
     * message. If the conversation is empty this throws IndexOutOfBoundsException; if the last
     * message is of another type it throws ClassCastException.
     */
    static String card(String conversationId, int type) {
        List<MagappMessage> messages = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(conversationId, type).getMessages();
        return ((MagappShareMessage) messages.get(messages.size() - 1)).title;
    }

    @Test
    public void withNoMutualFollowerThePlaceholderRowSaysSo() throws Exception {
        Backend backend = Screens.backend();
        // Clears every conversation first, so the final emptiness check reflects only this test's
        // tap.
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        backend.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[]}");
        final MutualConcernActivity activity = Screens.start(MutualConcernActivity.class, new Intent().putExtra("shareInfo", SHARE));

        // With an empty reply, the list still counts one row: the placeholder.
        waitFor(() -> Rows.count(activity.listView) == 1);
        View row = Rows.row(activity.listView, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.list_empty_text).getVisibility());
        // The placeholder row shows its empty text and hides the clickable item part.
        assertEquals(View.GONE, row.findViewById(R.id.item).getVisibility());
        click(row);
        // Tapping the placeholder must not create any conversation.
        assertTrue(MagappChatCore.getInstance().getConversationService().getAllConversation().isEmpty());
    }
}
