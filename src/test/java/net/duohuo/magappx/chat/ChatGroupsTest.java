/*
 * Tests the chat group screens end to end against the Backend from Screens.backend. Each test
 * registers JSON answers for server paths, opens a screen by its app link and waits for lists to
 * fill. It then taps rows and sheet buttons and checks the recorded request parameters and the
 * resulting intents or view states. confirm, sheet and tapRow are also used by GroupJobsTest, and
 * the two tests that call Screens.login end by logging the chat core out.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappImageMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magappx.chat.activity.group.AddGroupManagerActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat rooms, group members and their sheets, managers, @-mentions, join applications and the people rows. */
@RunWith(RobolectricTestRunner.class)
public class ChatGroupsTest {

	/**
	 * Presses the positive button of the newest alert dialog, the confirmation that the remove,
	 * block and clear actions here show before they act.
	 */
	static void confirm() {
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/** The latest bottom sheet shown (a request's progress dialog may have come after it). */
	static Dialog sheet() {
		// The caller must have opened a sheet first: the loop has no end test and walks back from
		// the newest dialog, so with no dialog holding panel_homepage the index drops below zero
		// and get throws.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; ; i--) {
			if (shown.get(i).findViewById(R.id.panel_homepage) != null) {
				return shown.get(i);
			}
		}
	}

	/**
	 * index counts data rows only, while performItemClick takes the list position, so the header
	 * count is added; Screens.idle runs before the caller looks for the sheet the click opens.
	 */
	static void tapRow(ListView listV, int index) {
		listV.performItemClick(Rows.row(listV, index), listV.getHeaderViewsCount() + index, 0);
		Screens.idle();
	}

	/**
	 * Reads conversation "88" of type 2, creating it if absent, and returns its newest message or
	 * null when it has none; the share test uses it to see what a group row sent.
	 */
	static Object last() {
		List messages = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("88", 2).getMessages();
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	@Test
	public void chatRoomOpensTheChatWhenJoinedElseItsHomePageToApply() throws Exception {
		final Backend backend = Screens.backend();
		// Two rooms: id 3 for group 88, already joined, and id 4 for group 99, not joined, so the
		// two rows take different paths.
		backend.answer("/mag/easemob/ChatGroups/chatRoomSearch", "{\"success\":true,\"list\":["
				+ "{\"id\":\"3\",\"groupid\":\"88\",\"groupname\":\"同城群\",\"joined\":true},"
				+ "{\"id\":\"4\",\"groupid\":\"99\",\"groupname\":\"跑步群\",\"desc\":\"一起跑\",\"joined\":false}]}");
		backend.answer("/mag/easemob/ChatGroups/userApply", "{\"success\":true}");
		Activity rooms = open(app + "chatRoomlist");
		final ListView listV = rooms.findViewById(R.id.listview);
		waitFor(() -> Rows.count(listV) == 2);
		click(Rows.row(listV, 0).findViewById(R.id.itemlayout));
		// The joined room opens ChatView with the chat group id 88 as id and the room id 3 as
		// groupId.
		Intent chat = next(rooms);
		assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
		assertEquals("88", chat.getStringExtra("id"));
		assertEquals("3", chat.getStringExtra("groupId"));
		click(Rows.row(listV, 1).findViewById(R.id.itemlayout));
		// The unjoined room opens its home page instead, built here so its apply button can be
		// tapped.
		final GroupChatHomePageActivity home = Robolectric.buildActivity(GroupChatHomePageActivity.class, next(rooms)).setup().get();
		assertEquals("一起跑", ((TextView) home.findViewById(R.id.group_des)).getText().toString());
		click(home.findViewById(R.id.apply_add_group));
		// The button's text changes once the apply request succeeds; that request carries the room
		// id 4.
		waitFor(() -> "已申请".equals(((TextView) home.findViewById(R.id.apply_add_group)).getText().toString()));
		assertEquals("4", backend.requests("/mag/easemob/ChatGroups/userApply").get(0).params.get("id"));
	}

	@Test
	public void groupMembersSheetMutesOnlyForManagersAndShowsTheBlocked() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"userId\":\"5\",\"name\":\"小明\"},{\"userId\":\"6\",\"name\":\"小红\"}]}");
		// The blocks list holds user 5, a member, and user 9, who is not listed, so row 0 is a
		// blocked member and row 1 is not.
		backend.answer("/mag/easemob/ChatGroups/listChatGroupBlocksUserv2", "{\"success\":true,\"list\":[{\"userId\":5},{\"userId\":9}]}");
		backend.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
		backend.answer("/mag/easemob/ChatGroups/addGroupsManager", "{\"success\":true}");
		// isManager=true in the link makes the manager-only sheet items and the add-manager action
		// appear; the plain member list opened later without it hides them.
		ChatView chat = open(app + "chat?id=88&type=2&groupId=3&isManager=true");
		click(chat.findViewById(R.id.navi_action_text));
		// The title action of the chat opens the member list for group 88, and its first page
		// request carries groupid 88.
		final GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class, next(chat)).setup().get();
		final ListView listV = members.findViewById(R.id.listview);
		waitFor(() -> Rows.count(listV) == 2);
		assertEquals("88", backend.requests("/mag/easemob/ChatGroups/pageChatGroupUserv2").get(0).params.get("groupid"));

		tapRow(listV, 0);
		// Row 0 is user 5, found in the blocks list, so once the blocks answer is handled the
		// sheet shows panel_removeBlack and hides panel_addBlack.
		final Dialog blocked = sheet();
		waitFor(() -> blocked.findViewById(R.id.panel_removeBlack).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, blocked.findViewById(R.id.group_add_black).getVisibility());
		assertEquals(View.GONE, blocked.findViewById(R.id.panel_addBlack).getVisibility());
		tapRow(listV, 1);
		Dialog sheet = sheet();
		// Removing row 1 sends the room id 3 as id and user 6 as user_id, but only after the
		// confirmation.
		click(sheet.findViewById(R.id.remove_group));
		confirm();
		waitFor(() -> backend.requests("/mag/easemob/ChatGroups/removeGroupsUser").size() == 1);
		assertEquals("3", backend.requests("/mag/easemob/ChatGroups/removeGroupsUser").get(0).params.get("id"));
		assertEquals("6", backend.requests("/mag/easemob/ChatGroups/removeGroupsUser").get(0).params.get("user_id"));

		click(members.findViewById(R.id.navi_action_text));
		// In the manager's list the title action opens the add-manager picker; picking row 0 sends
		// user 5 with room id 3 and then closes the picker.
		final AddGroupManagerActivity add = Robolectric.buildActivity(AddGroupManagerActivity.class, next(members)).setup().get();
		final ListView pickV = add.findViewById(R.id.listview);
		waitFor(() -> Rows.count(pickV) == 2);
		click(Rows.row(pickV, 0).findViewById(R.id.item));
		waitFor(add::isFinishing);
		assertEquals("5", backend.requests("/mag/easemob/ChatGroups/addGroupsManager").get(0).params.get("user_id"));
		assertEquals("3", backend.requests("/mag/easemob/ChatGroups/addGroupsManager").get(0).params.get("id"));

		// Opened without isManager, the list hides the add-manager action and the sheet hides
		// group_add_black, even for a member who is not blocked.
		final GroupMemberActivity plain = open(app + "groupMember?groupId=3&longGroupId=88");
		final ListView plainV = plain.findViewById(R.id.listview);
		waitFor(() -> Rows.count(plainV) == 2);
		assertEquals(View.GONE, plain.findViewById(R.id.navi_action_text).getVisibility());
		tapRow(plainV, 1);
		assertEquals(View.GONE, sheet().findViewById(R.id.group_add_black).getVisibility());
	}

	@Test
	public void chatPartnerSheetBlocksReportsClearsAndOpensTheHomePage() throws Exception {
		final Backend backend = Screens.backend();
		backend.answer("/mag/user/v1/User/blackAdd", "{\"success\":true}");
		backend.answer("/mag/user/v1/User/userReport", "{\"success\":true}");
		Screens.login(backend);
		// A one-to-one chat with user 5; the name is URI-encoded because it is passed inside the
		// link's query.
		ChatView chat = open(app + "chat?id=5&name=" + Uri.encode("小明"));
		ListView listV = chat.findViewById(R.id.messages);
		((EditText) chat.findViewById(R.id.input)).setText("你好");
		click(chat.findViewById(R.id.send));
		// The sent text is the only message, so the later clear can be checked by the count going
		// back to 0.
		assertEquals(1, listV.getAdapter().getCount());
		click(chat.findViewById(R.id.navi_action_text));
		final Dialog sheet = sheet();
		// Blocking sends black_id 5 and, once it succeeds, closes the sheet; each later tap of the
		// action opens a new sheet, so sheet() is called again every time.
		click(sheet.findViewById(R.id.panel_addBlack));
		confirm();
		waitFor(() -> !sheet.isShowing());
		assertEquals("5", backend.requests("/mag/user/v1/User/blackAdd").get(0).params.get("black_id"));
		click(chat.findViewById(R.id.navi_action_text));
		click(sheet().findViewById(R.id.panel_clearMsg));
		confirm();
		assertEquals(0, listV.getAdapter().getCount());
		click(chat.findViewById(R.id.navi_action_text));
		click(sheet().findViewById(R.id.panel_report));
		// Report offers its reasons as a list dialog, and choosing item 0 sends that reason text,
		// checked below, with user_id 5.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> backend.requests("/mag/user/v1/User/userReport").size() == 1);
		assertEquals("5", backend.requests("/mag/user/v1/User/userReport").get(0).params.get("user_id"));
		assertEquals("广告垃圾", backend.requests("/mag/user/v1/User/userReport").get(0).params.get("reason"));
		click(chat.findViewById(R.id.navi_action_text));
		click(sheet().findViewById(R.id.panel_homepage));
		// The home-page panel starts the partner's profile with userId 5.
		assertEquals("5", next(chat).getStringExtra("userId"));
		// The chat core is a singleton reached through getInstance, so the login is undone before
		// the test ends.
		MagappChatCore.getInstance().logout();
	}

	@Test
	public void atMemberListHandsBackEveryoneForManagers() throws Exception {
		Backend backend = Screens.backend();
		// members_number 2 is the count shown in the header text checked below.
		backend.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"members_number\":2,\"list\":[{\"userId\":\"5\",\"name\":\"小明\"},{\"userId\":\"6\",\"name\":\"小红\"}]}");
		final AtGroupMemberListActivity at = open(app + "groupMemberListActivity?group_id=88&isManager=true");
		waitFor(() -> "群成员(2)".equals(((TextView) at.findViewById(R.id.groupmember)).getText().toString()));
		// Managers get the allmember choice: it returns RESULT_OK with userid "-1" for everyone
		// and finishes the screen.
		click(at.findViewById(R.id.allmember));
		assertEquals(Activity.RESULT_OK, shadowOf(at).getResultCode());
		assertEquals("-1", shadowOf(at).getResultIntent().getStringExtra("userid"));
		assertTrue(at.isFinishing());
	}

	@Test
	public void reviewedGroupAndJoinApplicationsAgreedOrDeleted() throws Exception {
		final Backend backend = Screens.backend();
		backend.answer("/mag/easemob/ChatGroups/checkInfo", "{\"success\":true,\"data\":{\"name\":\"读书群\",\"des\":\"每周一本\"}}");
		backend.answer("/mag/easemob/ChatGroups/pageApplyJoinMember", "{\"success\":true,\"list\":[{\"id\":\"11\",\"name\":\"甲\",\"content\":\"想加入\"},{\"id\":\"12\",\"name\":\"乙\"}]}");
		backend.answer("/mag/easemob/ChatGroups/agreedApplyJoinMember", "{\"success\":true}");
		backend.answer("/mag/easemob/ChatGroups/deleteApplyJoinMember", "{\"success\":true}");
		// The review screen shows the group's name and description from checkInfo, and cancel
		// finishes it at once.
		final GroupInfoCheckActivity check = open(app + "groupInfoCheck?id=4");
		waitFor(() -> "读书群".equals(((TextView) check.findViewById(R.id.group_name)).getText().toString()));
		click(check.findViewById(R.id.cancel));
		assertTrue(check.isFinishing());

		Activity applies = open(app + "groupchatapplylist?groupId=3");
		final ListView listV = applies.findViewById(R.id.listview);
		// Agreeing to row 0 sends application id 11 with group_id 3 and removes that row, so
		// application 12 becomes row 0 for the delete.
		waitFor(() -> Rows.count(listV) == 2);
		click(Rows.row(listV, 0).findViewById(R.id.tv_agree));
		waitFor(() -> Rows.count(listV) == 1);
		assertEquals("11", backend.requests("/mag/easemob/ChatGroups/agreedApplyJoinMember").get(0).params.get("id"));
		assertEquals("3", backend.requests("/mag/easemob/ChatGroups/agreedApplyJoinMember").get(0).params.get("group_id"));
		click(Rows.row(listV, 0).findViewById(R.id.tvDelete));
		waitFor(() -> Rows.count(listV) == 0);
		assertEquals("12", backend.requests("/mag/easemob/ChatGroups/deleteApplyJoinMember").get(0).params.get("id"));
	}

	@Test
	public void nearbyAndVisitorRowsOpenTheUsersHome() throws Exception {
		Backend backend = Screens.backend();
		// Nearby rows carry the user as user_id and visitor rows as id; both must reach the
		// profile as the userId extra.
		backend.answer("/mag/user/v1/UserNotify/userNearbyList", "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"小明\",\"sex\":2}]}");
		backend.answer("/mag/user/v1/User/listUserVisitor", "{\"success\":true,\"list\":[{\"id\":\"6\",\"name\":\"小红\"}]}");
		Activity nearby = open(app + "nearby");
		final ListView nearV = nearby.findViewById(R.id.listview);
		waitFor(() -> Rows.count(nearV) == 1);
		click(Rows.row(nearV, 0).findViewById(R.id.near_by_user_layout));
		assertEquals("5", next(nearby).getStringExtra("userId"));
		Activity visitors = open(app + "visitorlist");
		final ListView visitV = visitors.findViewById(R.id.listview);
		waitFor(() -> Rows.count(visitV) == 1);
		click(Rows.row(visitV, 0).findViewById(R.id.itemlayout));
		assertEquals("6", next(visitors).getStringExtra("userId"));
	}

	@Test
	public void groupRowSendsTheQrImageOrThePendingShareCard() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/easemob/ChatGroups/listJoinedChatGroupsv2", "{\"success\":true,\"list\":[{\"groupId\":\"88\",\"groupName\":\"同城群\"}]}");
		Screens.login(backend);
		// The QR picture must be a real image file, so a 40x40 PNG is written to a temp file and
		// its path passed as pic in the shareInfo JSON.
		File qr = File.createTempFile("qrcode", ".png");
		try (FileOutputStream out = new FileOutputStream(qr)) {
			Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// With typeText shareRrcode, tapping the group row sends the picture, and last() then
		// shows an image message.
		Activity share = open(app + "grouplistActivity?shareInfo=" + Uri.encode("{\"typeText\":\"shareRrcode\",\"pic\":\"" + qr.getAbsolutePath() + "\"}"));
		final ListView listV = share.findViewById(R.id.listview);
		waitFor(() -> Rows.count(listV) == 1);
		click(Rows.row(listV, 0).findViewById(R.id.group_list_layout));
		waitFor(() -> last() instanceof MagappImageMessage);

		// Any other typeText sends a share card, but only after the confirm button in the popup
		// the row opens; after that the screen finishes.
		Activity card = open(app + "grouplistActivity?shareInfo=" + Uri.encode("{\"typeText\":\"帖子\",\"title\":\"周末活动\"}"));
		final ListView cardV = card.findViewById(R.id.listview);
		waitFor(() -> Rows.count(cardV) == 1);
		click(Rows.row(cardV, 0).findViewById(R.id.group_list_layout));
		click(shadowOf(card.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm));
		assertEquals("周末活动", ((MagappShareMessage) last()).title);
		assertTrue(card.isFinishing());
		MagappChatCore.getInstance().logout();
	}
}
