/*
 * Covers creating, showing, editing and listing chat groups against the Backend. login runs before
 * each test: it sets user id 7 and answers the picture upload. pickPicture takes the album action
 * from the popup and returns a JSON array with one path. It then moves that file to the zoom
 * step's target path and returns that result, which triggers the upload. The create and edit tests
 * check that the upload's aid 55 is sent as pic along with the typed fields, and member removal
 * reuses ChatGroupsTest's sheet helpers.
 */
package net.duohuo.magappx.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating, showing, editing and listing chat groups, each screen opened by its link. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
	/**
	 * Set afresh by login before each test, and read by pickPicture to wait for the upload.
	 */
	Backend backend;

	@Before
	public void login() {
		backend = Screens.backend();
		Ioc.get(UserPreference.class).userId = 7;
		// Every picture pick ends in this upload, whose aid 55 the create and edit tests expect to
		// be sent as pic.
		backend.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"55\",\"url\":\"https://app.example/55.jpg\"}}");
	}

	/** Album pick, then the zoom step's picture, then its upload through ChatPicUpLoad. */
	void pickPicture(Activity screen, View trigger) throws Exception {
		click(trigger);
		ViewGroup actions = (ViewGroup) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.actions);
		// Child 1 of the popup's actions is the album choice, confirmed by the next intent being
		// PicPickAlbumActivity.
		click(actions.getChildAt(1));
		Intent pick = next(screen);
		assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
		File picked = File.createTempFile("picked", ".jpg");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// The album result carries its picks as a JSON array of file paths under result; here the
		// array holds one path.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
		Intent zoom = next(screen);
		assertEquals(picked.getAbsolutePath(), zoom.getStringExtra("file"));
		// The zoom step names its output file in topath, so the picked file is moved there and its
		// result is delivered as the zoomed picture.
		assertTrue(picked.renameTo(new File(zoom.getStringExtra("topath"))));
		shadowOf(screen).receiveResult(zoom, Activity.RESULT_OK, new Intent());
		waitFor(() -> backend.requests("/core/attachment/attachment/uploadPicNew").size() == 1);
		// Waits for network work so the upload's answer is handled before the form is submitted.
		Screens.waitForNet();
	}

	@Test
	public void createGroupUploadsThePictureAndSendsNameAndDescription() throws Exception {
		backend.answer("/mag/easemob/ChatGroups/createChatGroup", "{\"success\":true}");
		final CreateGroupActivity create = open(app + "groupChatCreate?createMax=3&groupsCount=1");
		// The tip is built from createMax 3 and groupsCount 1 in the link.
		assertEquals("您一共可以创建3个群组，当前已创建1个", ((TextView) create.findViewById(R.id.tips)).getText().toString());
		click(create.findViewById(R.id.join));
		// Submitting without a name only shows this toast; no create request is sent.
		assertEquals("群名称不可为空", ShadowToast.getTextOfLatestToast());

		pickPicture(create, create.findViewById(R.id.pic_upload_pick_pic));
		((EditText) create.findViewById(R.id.et_group_name)).setText("跑步群");
		((EditText) create.findViewById(R.id.et_introduce)).setText("每周跑步");
		click(create.findViewById(R.id.join));
		waitFor(create::isFinishing);
		Map<String, String> sent = backend.requests("/mag/easemob/ChatGroups/createChatGroup").get(0).params;
		assertEquals("跑步群", sent.get("name"));
		assertEquals("每周跑步", sent.get("des"));
		assertEquals("55", sent.get("pic"));
		// Once created, the screen finishes and starts SendApplyActivity.
		assertEquals(SendApplyActivity.class.getName(), next(create).getComponent().getClassName());
	}

	@Test
	public void groupDetailShowsAnnouncementAndMemberCountAndOpensTheMembers() throws Exception {
		backend.answer("/mag/easemob/ChatGroups/getChatGroupInfo", "{\"success\":true,\"data\":{\"id\":21,\"announcement\":\"周六集合\",\"members_number\":\"15\"}}");
		final GroupDetailActivity detail = open(app + "groupDetail?group_id=88");
		waitFor(() -> "15".equals(((TextView) detail.findViewById(R.id.group_members)).getText().toString()));
		assertEquals("周六集合", ((TextView) detail.findViewById(R.id.group_announcement)).getText().toString());
		assertEquals("88", backend.requests("/mag/easemob/ChatGroups/getChatGroupInfo").get(0).params.get("groupid"));

		backend.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[{\"userId\":\"5\",\"name\":\"小明\"}]}");
		click(detail.findViewById(R.id.group_member_layout));
		// The detail answer's id 21 is the group id used for removal, while 88 from the link is
		// the groupid used for lookups.
		GroupMemberActivity members = Screens.start(GroupMemberActivity.class, next(detail));
		final ListView list = members.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 1);
		assertEquals("88", backend.requests("/mag/easemob/ChatGroups/pageChatGroupUserv2").get(0).params.get("groupid"));

		// a refused removal keeps the member listed
		backend.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":false,\"msg\":\"无权限\"}");
		ChatGroupsTest.tapRow(list, 0);
		click(ChatGroupsTest.sheet().findViewById(R.id.remove_group));
		ChatGroupsTest.confirm();
		waitFor(() -> backend.requests("/mag/easemob/ChatGroups/removeGroupsUser").size() == 1);
		// The removal carries id 21 from the detail answer, not the 88 of the link.
		assertEquals("21", backend.requests("/mag/easemob/ChatGroups/removeGroupsUser").get(0).params.get("id"));
		Screens.waitForNet();
		// After the refused removal the sheet is still open and is closed with panel_cancel; the
		// members then load again and still show their one row.
		click(ChatGroupsTest.sheet().findViewById(R.id.panel_cancel));
		waitFor(() -> backend.requests("/mag/easemob/ChatGroups/pageChatGroupUserv2").size() == 2);
		Screens.waitForNet();
		assertEquals(1, Rows.count(list));

		backend.answer("/mag/easemob/ChatGroups/removeGroupsUser", "{\"success\":true}");
		ChatGroupsTest.tapRow(list, 0);
		click(ChatGroupsTest.sheet().findViewById(R.id.remove_group));
		// The empty member list is registered before confirming, so the reload after a successful
		// removal shows zero rows.
		backend.answer("/mag/easemob/ChatGroups/pageChatGroupUserv2", "{\"success\":true,\"list\":[]}");
		ChatGroupsTest.confirm();
		waitFor(() -> Rows.count(list) == 0);
	}

	@Test
	public void editGroupSendsPictureNameAndDescriptionForReview() throws Exception {
		backend.answer("/mag/easemob/ChatGroups/getChatGroupAudit", "{\"success\":true,\"data\":{\"pic\":\"40\",\"pic_url\":\"\",\"name\":\"老群名\",\"des\":\"旧介绍\"}}");
		backend.answer("/mag/easemob/ChatGroups/editOrCreateChatGroup", "{\"success\":true}");
		final GroupInforUpdateActivity edit = open(app + "groupchatedit?id=21");
		final EditText name = edit.findViewById(R.id.group_name);
		// The form is filled from the audit answer, and submitting it unchanged only shows the
		// toast below.
		waitFor(() -> "老群名".equals(name.getText().toString()));
		assertEquals("21", backend.requests("/mag/easemob/ChatGroups/getChatGroupAudit").get(0).params.get("id"));
		click(edit.findViewById(R.id.submit));
		assertEquals("内容无变化", ShadowToast.getTextOfLatestToast());

		pickPicture(edit, edit.findViewById(R.id.group_head));
		name.setText("新群名");
		click(edit.findViewById(R.id.submit));
		waitFor(edit::isFinishing);
		// Only the picture and the name changed, yet every field is sent: id 21, the new aid 55,
		// the new name and the old description.
		Map<String, String> sent = backend.requests("/mag/easemob/ChatGroups/editOrCreateChatGroup").get(0).params;
		assertEquals("21", sent.get("id"));
		assertEquals("55", sent.get("pic"));
		assertEquals("新群名", sent.get("name"));
		assertEquals("旧介绍", sent.get("des"));
	}

	@Test
	public void joinedGroupsOpenTheChatOrTheGroupsPage() throws Exception {
		// The second group has an empty groupId, so its row opens the review page with its id 2
		// instead of a chat.
		backend.answer("/mag/easemob/ChatGroups/listJoinedChatGroupsv2", "{\"success\":true,\"list\":[{\"id\":\"1\",\"groupId\":\"g100\",\"groupName\":\"跑步群\"},{\"id\":\"2\",\"groupId\":\"\",\"groupName\":\"待审核群\"}]}");
		final GroupListActivity groups = open(app + "groupChatlist");
		final ListView list = groups.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 2);
		click(Rows.row(list, 0).findViewById(R.id.group_list_layout));
		Intent chat = next(groups);
		assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
		assertEquals("g100", chat.getStringExtra("id"));
		assertEquals("跑步群", chat.getStringExtra("name"));
		ChatView chatView = Screens.start(ChatView.class, chat);
		click(chatView.findViewById(R.id.navi_action_text));
		// In the chat, the title action passes the row's id "1" as groupId, not g100, which serves
		// as the chat id.
		assertEquals("1", next(chatView).getStringExtra("groupId"));
		click(Rows.row(list, 1).findViewById(R.id.group_list_layout));
		Intent page = next(groups);
		assertEquals(GroupInfoCheckActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("2", page.getStringExtra("id"));
	}
}
