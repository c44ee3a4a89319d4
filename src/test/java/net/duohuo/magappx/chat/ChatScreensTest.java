/*
 * Drives the letter, service and assistant chats, the chat core test screen, the socket chat,
 * people search and the apply confirmation through their screens. Each test sets up a fresh fake
 * backend with Screens.backend(), gives it canned JSON per request path, opens the screen from its
 * link or an Intent, and then checks the rows shown, the parameters of recorded requests and the
 * next screen started. waitFor blocks until a condition holds, because results arrive
 * asynchronously.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.chat.activity.ChatTestActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.MagSocketChatActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Letters, service and assistant chats, the chat core's screens, people search and sendApply, each from its link. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    /**
     * The letter screen lists the thread and places each row on the user's side or the other side,
     * a poll adds new messages, and sending posts the text to the other user.
     */
    @Test
    public void lettersShowThePolledThreadAndSendOnlyText() throws Exception {
        Backend backend = Screens.backend();
        // Setting the current user to 1 means rows from userId 1 count as the user's own and rows
        // from 5 count as the other person's.
        Ioc.get(UserPreference.class).userId = 1;
        backend.answer("/mag/user/v1/UserNotify/userMessageList",
                "{\"success\":true,\"list\":[{\"userId\":5,\"content\":\"你好\"},{\"userId\":1,\"content\":\"在吗\"}]}");
        backend.answer("/mag/user/v1/UserNotify/userMessageSendMsg", "{\"success\":true}");
        final LetterChatActivity activity = open(app + "letterChat?uid=5&name=" + Uri.encode("小明"));
        final ListView listV = activity.findViewById(R.id.mail_chat_lv);
        // Both rows of the first answer must appear before the row checks run.
        waitFor(() -> Rows.count(listV) == 2);
        assertEquals("5", backend.requests("/mag/user/v1/UserNotify/userMessageList").get(0).params.get("uid"));
        // Row 1 came from userId 1, so it uses the "me" layout, while row 0 from userId 5 uses the
        // other side's layout.
        assertEquals(View.VISIBLE, Rows.row(listV, 1).findViewById(R.id.mail_me_ll).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(listV, 0).findViewById(R.id.mail_other_ll).getVisibility());

        // The answer is replaced before the poll runs, so the poll sees a third message.
        backend.answer("/mag/user/v1/UserNotify/userMessageList",
                "{\"success\":true,\"list\":[{\"userId\":5,\"content\":\"你好\"},{\"userId\":1,\"content\":\"在吗\"},{\"userId\":5,\"content\":\"在\"}]}");
        // The private poll task is read by reflection and run once on its own thread, standing in
        // for one timer tick without waiting for the timer.
        Field poll = LetterChatActivity.class.getDeclaredField("task");
        poll.setAccessible(true);
        new Thread((Runnable) poll.get(activity)).start();
        waitFor(() -> Rows.count(listV) == 3);
        // Two list requests in total, one from opening the screen and one from the poll.
        assertEquals(2, backend.requests("/mag/user/v1/UserNotify/userMessageList").size());

        // A tap while the input is empty must post nothing, and that is checked below by expecting
        // exactly one send request.
        click(activity.findViewById(R.id.chat_bottom_send));
        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("周末见");
        click(activity.findViewById(R.id.chat_bottom_send));
        waitFor(() -> backend.requests("/mag/user/v1/UserNotify/userMessageSendMsg").size() == 1);
        Backend.Request sent = backend.requests("/mag/user/v1/UserNotify/userMessageSendMsg").get(0);
        assertEquals("5", sent.params.get("uid"));
        assertEquals("周末见", sent.params.get("content"));
        // leaving the screen stops its polling (onDestroy), so no later test hears it
        Field timer = LetterChatActivity.class.getDeclaredField("timer");
        // The private timer is cancelled directly, because the test never destroys the activity.
        timer.setAccessible(true);
        ((java.util.Timer) timer.get(activity)).cancel();
    }

    /**
     * The service chat shows the reply oldest first with each message on its side, sends text
     * without a picture flag, and sends a picked image as its uploaded attachment id with is_pic
     * set.
     */
    @Test
    public void serviceChatShowsBothSidesOldestFirstAndSendsTextOrAPicture() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 1;
        // The answer lists create_time 200 before 100, and the screen is expected to show the 100
        // message first.
        backend.answer("/mag/user/v1/UserNotify/cmsServiceChatPage", "{\"success\":true,\"list\":["
                + "{\"userId\":9,\"content\":\"您好，请问有什么可以帮您\",\"create_time\":200},"
                + "{\"userId\":1,\"content\":\"想咨询活动\",\"create_time\":100}]}");
        backend.answer("/mag/user/v1/UserNotify/cmsServiceChat", "{\"success\":true}");
        final ServiceChatActivity activity = open(app + "serviceChat?name=kf");
        final ListView listV = activity.findViewById(R.id.mail_chat_lv);
        waitFor(() -> Rows.count(listV) == 2);
        View first = Rows.row(listV, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.mail_me_ll).getVisibility());
        assertEquals("想咨询活动", ((TextView) first.findViewById(R.id.chat_tv_me)).getText().toString());
        assertEquals(View.VISIBLE, Rows.row(listV, 1).findViewById(R.id.mail_other_ll).getVisibility());

        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("报名方式？");
        click(activity.findViewById(R.id.chat_bottom_send));
        waitFor(() -> backend.requests("/mag/user/v1/UserNotify/cmsServiceChat").size() == 1);
        Backend.Request sent = backend.requests("/mag/user/v1/UserNotify/cmsServiceChat").get(0);
        assertEquals("报名方式？", sent.params.get("message"));
        // A text message carries no is_pic parameter at all.
        assertNull(sent.params.get("is_pic"));

        // The upload answer gives aid 55, which the picture message is expected to send as its
        // content.
        backend.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"55\",\"url\":\"https://app.example/55.jpg\"}}");
        click(activity.findViewById(R.id.chat_more));
        // The "more" button opens a picker that asks for a single image.
        Intent pick = next(activity);
        assertTrue(pick.getBooleanExtra("single", false));
        File picked = File.createTempFile("picked", ".jpg");
        // The picker's result is a JSON array of file paths, and here it holds one temporary file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        waitFor(() -> backend.requests("/mag/user/v1/UserNotify/cmsServiceChat").size() == 2);
        sent = backend.requests("/mag/user/v1/UserNotify/cmsServiceChat").get(1);
        // The picture message sends the attachment id rather than the URL, with is_pic "true".
        assertEquals("55", sent.params.get("message"));
        assertEquals("true", sent.params.get("is_pic"));
    }

    /**
     * Covers the assistant screen: first load, the menu bar and the text row, sending, paging
     * older messages, the grid, and the info screen reached from the second menu entry.
     */
    @Test
    public void assistantChatSendsAndItsMenuOpensTheAssistantsDetail() throws Exception {
        Backend backend = Screens.backend();
        // The reply is newest first, and the screen reverses it.
        backend.answer("/mag/operative/v1/assistant/pullAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"新消息\"},{\"content\":\"旧消息\"}]}");
        backend.answer("/mag/user/v1/UserNotify/userMessageSendMsg", "{\"success\":true}");
        backend.answer("/mag/operative/v1/assistant/assistantDetail", "{\"success\":true,\"data\":{\"name\":\"社区小助手\",\"des\":\"每天的新鲜事\",\"pic_url\":\"\"}}");
        // The second entry links to communityInfo for assistant 7, which is the screen checked at
        // the end.
        String menu = "[{\"name\":\"签到\",\"link\":\"" + app + "sign\"},{\"name\":\"关于\",\"link\":\"" + app + "communityInfo?assistantId=7\"}]";
        final CommunityAssistantActivity activity = open(app + "assistant?id=7&menu=" + Uri.encode(menu));
        final RecyclerView listV = activity.findViewById(R.id.chat_main_recyclerView);
        // Passing the menu in the link makes the screen open on the bar.
        waitFor(() -> listV.getAdapter().getItemCount() == 2);
        assertEquals("7", backend.requests("/mag/operative/v1/assistant/pullAssistantMsg").get(0).params.get("id"));
        // with a menu it opens on the menu bar, one name per item; 键盘 brings the input row
        ViewGroup barV = activity.findViewById(R.id.customlayout);
        assertTrue(barV.isShown());
        assertEquals("签到", ((TextView) barV.getChildAt(0)).getText().toString());
        // Tapping the second bar item opens its link, whose assistantId is 7.
        click(barV.getChildAt(1));
        assertEquals("7", next(activity).getStringExtra("assistantId"));
        assertFalse(activity.findViewById(R.id.chat_ll_bottom).isShown());
        // Tapping the menu layout switches the bottom to the text row so that sending can be
        // tried.
        click(activity.findViewById(R.id.bottom_menu_layout));

        click(activity.findViewById(R.id.chat_bottom_send));
        // An empty send posts nothing.
        assertEquals(0, backend.requests("/mag/user/v1/UserNotify/userMessageSendMsg").size());
        ((EditText) activity.findViewById(R.id.mail_chat_et)).setText("你好");
        click(activity.findViewById(R.id.chat_bottom_send));
        // The sent message is added as a third row once the server answers success.
        waitFor(() -> listV.getAdapter().getItemCount() == 3);
        assertEquals("7", backend.requests("/mag/user/v1/UserNotify/userMessageSendMsg").get(0).params.get("to_user_id"));
        // each pull down asks for the next page of older messages and puts it on top
        backend.answer("/mag/operative/v1/assistant/pullOldAssistantMsg", "{\"success\":true,\"list\":[{\"content\":\"更早\"}]}");
        // The refresh listener is read from SwipeRefreshLayout's private field, so a pull-down can
        // be triggered without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.chat_main_refresh));
        pull.onRefresh();
        waitFor(() -> listV.getAdapter().getItemCount() == 4);
        pull.onRefresh();
        waitFor(() -> listV.getAdapter().getItemCount() == 5);
        // The two pulls ask for pages 1 and 2 in turn, and each adds one older row on top.
        assertEquals("1", backend.requests("/mag/operative/v1/assistant/pullOldAssistantMsg").get(0).params.get("page"));
        assertEquals("2", backend.requests("/mag/operative/v1/assistant/pullOldAssistantMsg").get(1).params.get("page"));

        GridView menuV = activity.findViewById(R.id.menu_gv);
        View inputV = activity.findViewById(R.id.mail_chat_et);
        // The "more" button shows the grid of menu names.
        click(activity.findViewById(R.id.chat_more));
        assertTrue(menuV.isShown());
        // Tapping the text row switches to the menu bar and hides both the input and the grid.
        click(activity.findViewById(R.id.chat_ll_bottom));
        assertFalse(inputV.isShown() || menuV.isShown());
        assertTrue(activity.findViewById(R.id.customlayout).isShown());
        click(activity.findViewById(R.id.bottom_menu_layout));
        assertTrue(inputV.isShown());
        // Tapping grid position 1 is expected to start the second entry's link, the same as the
        // bar.
        menuV.performItemClick(null, 1, 0);
        // The started intent is used to build the info screen, which loads the assistant's details
        // by its id.
        final CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, next(activity)).setup().get();
        // The go button's text is the name from assistantDetail with 进入 in front.
        waitFor(() -> "进入社区小助手".equals(((TextView) info.findViewById(R.id.go)).getText().toString()));
        assertEquals("7", backend.requests("/mag/operative/v1/assistant/assistantDetail").get(0).params.get("id"));
        assertEquals("每天的新鲜事", ((TextView) info.findViewById(R.id.des)).getText().toString());
        // The history button passes the same assistantId on, and the go button finishes the info
        // screen.
        click(info.findViewById(R.id.history));
        assertEquals("7", next(info).getStringExtra("assistantId"));
        click(info.findViewById(R.id.go));
        assertTrue(info.isFinishing());
    }

    /**
     * The apply confirmation shows its content and des from the link and closes on the finish
     * button.
     */
    @Test
    public void sendApplyConfirmsAndFinishes() throws Exception {
        Screens.backend();
        SendApplyActivity activity = open(app + "sendApply?content=" + Uri.encode("申请已提交") + "&des=" + Uri.encode("请等待群主审核"));
        assertEquals("申请已提交", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("请等待群主审核", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        click(activity.findViewById(R.id.finish));
        assertTrue(activity.isFinishing());
    }

    /**
     * People search sends no request while the box is empty, searches the typed keywords from the
     * same button, and the clear button empties the box and hides itself.
     */
    @Test
    public void peopleSearchSearchesClearsAndCancels() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/userSearch", "{\"success\":true,\"list\":[{\"userId\":\"5\",\"name\":\"小明\"}]}");
        final SearchPeopleActivity activity = open(app + "usersearch");
        EditText editV = activity.findViewById(R.id.friend_search_edit);
        click(activity.findViewById(R.id.friend_search_cancel));
        // With an empty box the cancel button does not search.
        assertEquals(0, backend.requests("/mag/user/v1/User/userSearch").size());
        editV.setText("小明");
        // The clear button appears as soon as there is text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        click(activity.findViewById(R.id.friend_search_cancel));
        final ListView listV = activity.findViewById(R.id.search_listView);
        waitFor(() -> Rows.count(listV) == 1);
        assertEquals("小明", backend.requests("/mag/user/v1/User/userSearch").get(0).params.get("keywords"));
        click(activity.findViewById(R.id.search_clear));
        assertEquals("", editV.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
        click(activity.findViewById(R.id.icon_navi_back));
        assertTrue(activity.isFinishing());
    }

    /**
     * The chat core test screen logs in, creates a single conversation and a group conversation,
     * opens the list and the socket chat, deletes all conversations and logs out.
     */
    @Test
    public void chatTestScreenDrivesTheChatCore() {
        Screens.backend();
        MagappChatCore core = MagappChatCore.getInstance();
        // Deleting first makes the count start at 0 whatever earlier tests left behind.
        core.getConversationService().deleteAllConversation();
        ChatTestActivity activity = Screens.start(ChatTestActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.userid)).setText("user_1");
        ((EditText) activity.findViewById(R.id.token)).setText("t");
        click(activity.findViewById(R.id.login));
        assertTrue(core.isLogin());
        ((EditText) activity.findViewById(R.id.touserid)).setText("user_2");
        click(activity.findViewById(R.id.extablish));
        click(activity.findViewById(R.id.extablish_group));
        // One conversation comes from each establish button, which gives 2.
        assertEquals(2, core.getConversationService().getAllConversation().size());
        click(activity.findViewById(R.id.conversation_list));
        assertEquals(ConversationListActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.send));
        Intent chat = next(activity);
        assertEquals(MagSocketChatActivity.class.getName(), chat.getComponent().getClassName());
        // The send button opens the socket chat for the typed user id with type "2".
        assertEquals("user_2", chat.getStringExtra("id"));
        assertEquals("2", chat.getStringExtra("type"));
        click(activity.findViewById(R.id.reconnect));
        click(activity.findViewById(R.id.delete_all_conversation));
        assertEquals(0, core.getConversationService().getAllConversation().size());
        click(activity.findViewById(R.id.loginout));
        assertFalse(core.isLogin());
    }

    @Test
    public void socketChatSendsTextAndShareButNoEmptyMessage() throws Exception {
        Screens.login(Screens.backend());
        MagSocketChatActivity activity = Screens.start(MagSocketChatActivity.class,
                new Intent().putExtra("id", "88").putExtra("type", "2").putExtra("name", "同城群"));
        EditText inputV = (EditText) activity.findViewById(R.id.et_input);
        click(activity.findViewById(R.id.send));
        // Tapping send with an empty input adds no row.
        assertEquals(0, rows(activity).getCount());
        inputV.setText("大家好");
        click(activity.findViewById(R.id.send));
        click(activity.findViewById(R.id.shareClick));
        assertEquals(2, rows(activity).getCount());
        assertEquals("大家好", ((TextView) rows(activity).getView(0, null, null)).getText().toString());
        // The input is cleared after the text is sent.
        assertEquals("", inputV.getText().toString());

        click(activity.findViewById(R.id.at_message));
        // The @ picker is given the group id from the "id" extra.
        Intent at = shadowOf(activity).getNextStartedActivity();
        assertEquals("88", at.getStringExtra("group_id"));
        shadowOf(activity).receiveResult(at, Activity.RESULT_OK, new Intent().putExtra("name", "小红").putExtra("userid", "3"));
        // The picked name is put into the input as "@name " with a trailing space.
        assertEquals("@小红 ", inputV.getText().toString());

        click(activity.findViewById(R.id.clear_all));
        assertEquals(0, rows(activity).getCount());
        // Logging out leaves the chat core logged out for the tests that follow.
        MagappChatCore.getInstance().logout();
    }

    private static ListAdapter rows(MagSocketChatActivity activity) {
        // If the list view wraps its adapter in a HeaderViewListAdapter, the inner adapter is
        // returned, so counts and rows exclude any header or footer.
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listview)).getAdapter();
        return adapter instanceof android.widget.HeaderViewListAdapter ? ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
