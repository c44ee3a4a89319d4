/*
 * Checks the contacts screens (fans, follows, chat applications and the contacts index), each
 * opened by its app link against answers registered on the Backend. Each test waits for its list
 * to fill. It then compares the request parameters, the title and row texts read through text and
 * title, and the userId extra of the profile intent a tap starts. The applications test logs in
 * first and logs out through UserApi at the end.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fans, follows, chat applications and the contacts index, each opened by its link. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobsTest {

	/**
	 * findViewById searches the whole subtree under the given root, so a list row or a window's
	 * decor view can both be passed.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * The title sits in the navigation bar, so it is looked up from the window's decor view.
	 */
	static String title(Activity screen) {
		return text(screen.getWindow().getDecorView(), R.id.navi_title);
	}

	@Test
	public void fansPageWithTheCountInTheTitleAndATapOpensTheFansHome() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"fans_count\":\"12\",\"list\":[{\"user_id\":\"5\",\"name\":\"粉丝甲\"},{\"user_id\":\"6\",\"name\":\"粉丝乙\"}]}");
		// user_id=9 from the link is sent as user_id, and page "1" is sent for the first page.
		final FansActivity fans = open(app + "fanslist?user_id=9");
		final ListView list = fans.findViewById(R.id.fans_listView);
		waitFor(() -> Rows.count(list) == 2);
		assertEquals("9", backend.requests("/mag/user/v1/UserNotify/myFansList").get(0).params.get("user_id"));
		assertEquals("1", backend.requests("/mag/user/v1/UserNotify/myFansList").get(0).params.get("page"));
		// The answer's fans_count "12" is added to the title in parentheses.
		assertTrue(title(fans).endsWith("(12)"));
		View row = Rows.row(list, 1);
		assertEquals("粉丝乙", text(row, R.id.name));
		// Tapping row 1 opens UserHomeActivity for that row's user_id, 6.
		click(row.findViewById(R.id.fans_item));
		Intent home = next(fans);
		assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals("6", home.getStringExtra("userId"));
	}

	@Test
	public void followsListShowsTheFollowedWithTheirCount() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/user/v1/UserNotify/MyFollowsList", "{\"success\":true,\"follow_count\":\"3\",\"list\":[{\"user_id\":\"7\",\"name\":\"关注的人\"}]}");
		final FollowsActivity follows = open(app + "followlist?user_id=9");
		final ListView list = follows.findViewById(R.id.fans_listView);
		waitFor(() -> Rows.count(list) == 1);
		assertEquals("9", backend.requests("/mag/user/v1/UserNotify/MyFollowsList").get(0).params.get("user_id"));
		// follow_count "3" is added to the title the same way.
		assertTrue(title(follows).endsWith("(3)"));
		assertEquals("关注的人", text(Rows.row(list, 0), R.id.name));
	}

	@Test
	public void chatApplicationsAcceptDeleteAndOpenTheApplicant() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/user/v1/UserRelation/listFriendApply", "{\"success\":true,\"list\":[{\"id\":\"31\",\"friend_id\":\"8\",\"name\":\"申请人\",\"apply_message\":\"你好\",\"status\":0}]}");
		backend.answer("/mag/user/v1/UserRelation/applyAgree", "{\"success\":true}");
		backend.answer("/mag/user/v1/UserRelation/delFriendApply", "{\"success\":true}");
		Screens.login(backend);
		final ChatApplyActivity apply = open(app + "chatApply");
		assertEquals("聊天申请", title(apply));
		final ListView list = apply.findViewById(R.id.listSlideView);
		waitFor(() -> Rows.count(list) == 1);
		final View row = Rows.row(list, 0);
		assertEquals("你好", text(row, R.id.tv_content));

		// Agreeing sends application id 31, shows tv_agreed and puts a greeting text message first
		// in conversation user_8, built from the applicant's friend_id 8.
		click(row.findViewById(R.id.tv_agree));
		waitFor(() -> row.findViewById(R.id.tv_agreed).getVisibility() == View.VISIBLE);
		assertEquals("31", backend.requests("/mag/user/v1/UserRelation/applyAgree").get(0).params.get("id"));
		MagappTextMessage greeting = (MagappTextMessage) MagappChatCore.getInstance().getConversationService()
				.createConversatinIfNotExist("user_8", 1).getMessages().get(0);
		assertTrue(greeting.text.contains("我已同意你的聊天申请"));

		// Both the avatar and a tap on the row itself open the applicant's profile with friend_id
		// 8; the row's list position adds the header count.
		click(row.findViewById(R.id.re_avatar));
		assertEquals("8", next(apply).getStringExtra("userId"));
		list.performItemClick(row, list.getHeaderViewsCount(), 0);
		assertEquals("8", next(apply).getStringExtra("userId"));

		click(row.findViewById(R.id.tvDelete));
		// Deleting sends id 31 and then reloads the list, which shows up as a second
		// listFriendApply request.
		waitFor(() -> backend.requests("/mag/user/v1/UserRelation/listFriendApply").size() == 2);
		assertEquals("31", backend.requests("/mag/user/v1/UserRelation/delFriendApply").get(0).params.get("id"));
		new UserApi(apply).logout();
	}

	@Test
	public void contactsIndexListsTheFollowedUnderTheCounts() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/user/v1/UserNotify/searchIndex", "{\"success\":true,\"friend_count\":1,\"fans_count\":4,\"follow_count\":1,\"group_count\":2,"
				+ "\"official_customer_arr\":[],\"list\":[{\"id\":11,\"name\":\"好友\"}]}");
		final SearchPeopleIndexActivity contacts = open(app + "contactIndex");
		final ListView list = contacts.findViewById(R.id.friend_listView);
		waitFor(() -> Rows.count(list) == 1);
		View screen = contacts.getWindow().getDecorView();
		assertEquals("通讯录", title(contacts));
		assertEquals("4", text(screen, R.id.fans_count));
		assertEquals("1", text(screen, R.id.follow_count));
		assertEquals("2", text(screen, R.id.group_count));
		View row = Rows.row(list, 0);
		// The followed users' section heading carries follow_count 1, while fans, follows and
		// groups counts fill the header from the same answer.
		assertEquals("我的关注(1)", text(row, R.id.section));
		assertEquals("好友", text(row, R.id.name));
		click(row.findViewById(R.id.item));
		assertEquals("11", next(contacts).getStringExtra("userId"));
	}
}
