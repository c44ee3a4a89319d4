package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MutualConcernActivityTest {

    static final String SHARE = "{\"title\":\"好帖\",\"shareType\":1}";

    @Test
    public void picksAMutualFollowerToShareTo() throws Exception {
        Backend backend = Screens.backend();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        backend.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[{\"id\":12,\"name\":\"互关好友\"}]}");
        final MutualConcernActivity activity = Screens.start(MutualConcernActivity.class, new Intent().putExtra("shareInfo", SHARE));

        waitFor(() -> Rows.count(activity.listView) == 1);
        assertEquals("100", backend.requests("/mag/user/v1/UserNotify/searchIndex").get(0).params.get("step"));
        assertEquals("选择群聊", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        View row = Rows.row(activity.listView, 0);
        assertEquals("互关好友", ((TextView) row.findViewById(R.id.name)).getText().toString());

        click(row.findViewById(R.id.item));
        assertNotNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
        assertEquals(MagappChatCore.user_prefix + "12", MagappChatCore.getInstance().getConversationService().getAllConversation().get(0).getConversation().conversationId);
    }

    @Test
    public void withNoMutualFollowerThePlaceholderRowSaysSo() throws Exception {
        Backend backend = Screens.backend();
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
        backend.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"list\":[]}");
        final MutualConcernActivity activity = Screens.start(MutualConcernActivity.class, new Intent().putExtra("shareInfo", SHARE));

        waitFor(() -> Rows.count(activity.listView) == 1);
        View row = Rows.row(activity.listView, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.list_empty_text).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item).getVisibility());
        click(row);
        assertTrue(MagappChatCore.getInstance().getConversationService().getAllConversation().isEmpty());
    }
}
