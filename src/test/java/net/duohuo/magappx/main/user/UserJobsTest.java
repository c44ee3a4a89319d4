/*
 * Drives the user's account, card wallet, coupon, settings, chat record and forum-post screens,
 * each opened from its link or an Intent. Before each test a fresh fake backend is created and the
 * current user is set to 7. The tests give the backend canned JSON per path, tap views, and check
 * toasts, recorded request parameters, list rows, preferences and the screens that were started.
 * The two helpers read a view's text and return the class of the screen a tap started.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account, card wallet, settings and forum-post screens of the user, each opened by its link. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
	/**
	 * Replaced before each test, so canned answers and recorded requests never carry over between
	 * tests.
	 */
	Backend backend;

	@Before
	public void login() {
		backend = Screens.backend();
		Ioc.get(UserPreference.class).userId = 7;
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Taps the given view and returns the class name of the screen that tap started.
	 */
	static String opened(Activity screen, int row) {
		click(screen.findViewById(row));
		return next(screen).getComponent().getClassName();
	}

	/**
	 * Adding an account refuses an empty name, shows the server's refusal, and on success finishes
	 * with RESULT_OK after posting the account and password.
	 */
	@Test
	public void addAccountLogsInWithNameAndPassword() throws Exception {
		final AddAccountLoginActivity add = open(app + "addAccountLogin");
		click(add.findViewById(R.id.login));
		// The empty-name check runs before any request is made.
		assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
		((EditText) add.findViewById(R.id.name)).setText("小号");
		((EditText) add.findViewById(R.id.password)).setText("secret");
		// a refused account shows the server's message and the next tap posts again
		backend.answer("/mag/user/v1/User/addChildAccount", "{\"success\":false,\"msg\":\"密码错误\"}");
		click(add.findViewById(R.id.login));
		waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		backend.answer("/mag/user/v1/User/addChildAccount", "{\"success\":true}");
		click(add.findViewById(R.id.login));
		waitFor(add::isFinishing);
		// Index 1 is the second post, the one that succeeded, and it proves the refused tap did
		// not stop a later post.
		Map<String, String> sent = backend.requests("/mag/user/v1/User/addChildAccount").get(1).params;
		assertEquals("小号", sent.get("account"));
		assertEquals("secret", sent.get("password"));
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
	}

	/**
	 * The plain wallet opens the card and coupon lists, while the select mode opens the pickers,
	 * passes "from" on, and returns the picked card as JSON.
	 */
	@Test
	public void cardWalletOpensCardsAndTicketsOrPicksOneWithTypeSelect() throws Exception {
		CardPackageActivity wallet = open(app + "cardwallet");
		assertEquals(CardlistActivity.class.getName(), opened(wallet, R.id.card));
		assertEquals(TicketlistAcitivity.class.getName(), opened(wallet, R.id.ticket));

		backend.answer("/mag/user/v1/Card/vipCardPage", "{\"success\":true,\"data\":{\"list\":[{\"id\":\"3\",\"title\":\"金卡\"}]}}");
		// Adding type=select to the link makes the wallet rows open pickers instead of lists.
		final CardPackageActivity select = open(app + "cardwallet?type=select&from=chat");
		click(select.findViewById(R.id.ticket));
		Intent ticket = next(select);
		assertEquals(SelectTicketActivity.class.getName(), ticket.getComponent().getClassName());
		assertEquals("chat", ticket.getStringExtra("from"));
		click(select.findViewById(R.id.card));
		final SelectCardActivity cards = Screens.start(SelectCardActivity.class, next(select));
		final ListView list = cards.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 1);
		View row = Rows.row(list, 0);
		assertEquals("金卡", text(row, R.id.card_title));
		click(row);
		// Picking a card finishes the wallet itself, not just the picker, with a cardinfor string
		// holding the title, type "card" and the "from" value.
		waitFor(select::isFinishing);
		String card = shadowOf(select).getResultIntent().getStringExtra("cardinfor");
		assertTrue(card, card.contains("金卡") && card.contains("\"type\":\"card\"") && card.contains("\"from\":\"chat\""));
	}

	/**
	 * Usable cards come from data.list and used cards from a bare data array, and a tapped card
	 * opens its link in the web screen.
	 */
	@Test
	public void memberCardsListTheUsableCardsAndTheUsedOnes() throws Exception {
		backend.answer("/mag/user/v1/Card/vipCardPage", "{\"success\":true,\"data\":{\"list\":[{\"id\":\"3\",\"title\":\"金卡\",\"des\":\"九折\",\"link\":\"https://app.example/card/3\"}]}}");
		backend.answer("/mag/user/v1/card/vipUsedCardPage", "{\"success\":true,\"data\":[{\"id\":\"2\",\"title\":\"旧卡\",\"useTime\":\"2020-01-01\"}]}");
		final CardlistActivity cards = open(app + "cardlist");
		final ListView list = cards.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 1);
		View row = Rows.row(list, 0);
		assertEquals("九折", text(row, R.id.des));
		click(row);
		Intent web = next(cards);
		assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("https://app.example/card/3", web.getStringExtra("url"));

		// The right title button switches the list to used cards, whose use time is shown with a
		// 使用时间： prefix.
		click(cards.findViewById(R.id.text_right));
		waitFor(() -> Rows.count(list) == 1 && "旧卡".equals(text(Rows.row(list, 0), R.id.card_title)));
		assertEquals("使用时间：2020-01-01", text(Rows.row(list, 0), R.id.use_time));
	}

	/**
	 * Usable and used coupons both come from a top-level "list", and the right title button
	 * switches between them.
	 */
	@Test
	public void ticketsListTheUsableCouponsAndTheUsedOnes() throws Exception {
		backend.answer("/mag/user/v1/Card/couponPage", "{\"success\":true,\"list\":[{\"id\":\"4\",\"title\":\"满50减10\",\"des\":\"全场通用\"}]}");
		backend.answer("/mag/user/v1/card/couponUsedPage", "{\"success\":true,\"list\":[{\"id\":\"2\",\"title\":\"旧券\",\"useTime\":\"2020-01-01\"}]}");
		CardPackageActivity wallet = open(app + "cardwallet");
		click(wallet.findViewById(R.id.ticket));
		final TicketlistAcitivity tickets = Screens.start(TicketlistAcitivity.class, next(wallet));
		final ListView list = tickets.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 1);
		assertEquals("全场通用", text(Rows.row(list, 0), R.id.des));

		click(tickets.findViewById(R.id.text_right));
		waitFor(() -> Rows.count(list) == 1 && "旧券".equals(text(Rows.row(list, 0), R.id.card_title)));
		assertEquals("使用时间：2020-01-01", text(Rows.row(list, 0), R.id.use_time));
	}

	/**
	 * Each settings row opens its screen, the version is shown, clearing the cache confirms and
	 * resets the size, eye protection flips, clearing location posts a request, and logout resets
	 * the user id.
	 */
	@Test
	public void settingsRowsOpenTheirScreensClearTheCacheAndLogOut() throws Exception {
		backend.answer("/mag/user/v1/UserNotify/clearLocation", "{\"success\":true}");
		backend.answer("/mag/user/v1/User/logout", "{\"success\":true}");
		final SettingActivity setting = open(app + "setting");
		assertEquals(BrowseRecordsActivity.class.getName(), opened(setting, R.id.browse_records));
		assertEquals(TextSizeShowActivity.class.getName(), opened(setting, R.id.setting_font));
		assertEquals(AccountManageActivity.class.getName(), opened(setting, R.id.avatar_layout));
		assertEquals(AccountSecurityActivity.class.getName(), opened(setting, R.id.account_securitylayout));
		assertEquals(PrivacySettingActivity.class.getName(), opened(setting, R.id.privacy_settinglayout));
		assertEquals(InfoNotificationActivity.class.getName(), opened(setting, R.id.info_alertlayout));
		assertEquals(BaseWebActivity.class.getName(), opened(setting, R.id.about_layout));
		// The about row shows the app version inside the text 关于 (…).
		assertEquals("关于 (1.0)", text(setting.getWindow().getDecorView(), R.id.version));

		click(setting.findViewById(R.id.clear_cache));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		waitFor(() -> "清除成功!".equals(ShadowToast.getTextOfLatestToast()));
		// After a confirmed clear the cache size is shown as 0.0M.
		assertEquals("0.0M", text(setting.getWindow().getDecorView(), R.id.cache_size));

		// The starting value is read first, so the check holds whichever way the preference was
		// set.
		boolean eye = Ioc.get(AppPreference.class).isProtectEye;
		click(setting.findViewById(R.id.protect_eye));
		assertEquals(!eye, Ioc.get(AppPreference.class).isProtectEye);

		click(setting.findViewById(R.id.clean_exit));
		waitFor(() -> "位置信息已清除".equals(ShadowToast.getTextOfLatestToast()));

		click(setting.findViewById(R.id.logout));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		// Logout finishes the screen and sets userId to 0 at once, while the logout request is
		// only awaited.
		assertTrue(setting.isFinishing());
		assertEquals(0, Ioc.get(UserPreference.class).userId);
		waitFor(() -> backend.requests("/mag/user/v1/User/logout").size() == 1);
	}

	/**
	 * A letter sent from a user's home page shows in the chat, clearing chat records in settings
	 * removes every conversation, and logout also logs out the chat core.
	 */
	@Test
	public void aLetterFromAUsersHomeShowsInTheChatUntilTheSettingsClearChatRecords() throws Exception {
		Screens.login(backend);
		backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"name\":\"老张\",\"relation_status\":-1}}");
		UserHomeActivity home = Screens.start(UserHomeActivity.class, new Intent().putExtra("userId", "9"));
		click(home.findViewById(R.id.chat_layout));
		ChatView chat = Screens.start(ChatView.class, next(home));
		((EditText) chat.findViewById(R.id.input)).setText("你好");
		click(chat.findViewById(R.id.send));
		// One message row after sending to user 9.
		assertEquals(1, ((ListView) chat.findViewById(R.id.messages)).getAdapter().getCount());

		SettingActivity setting = open(app + "setting");
		click(setting.findViewById(R.id.chat_record_item));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(MagappChatCore.getInstance().getConversationService().getAllConversation().isEmpty());
		click(setting.findViewById(R.id.logout));
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		assertFalse(MagappChatCore.getInstance().isLogin());
	}

	/**
	 * The post list asks with type "1" and shows the post box, and show_layout switches to
	 * replies, which hide the box and show 来自 plus the forum name.
	 */
	@Test
	public void forumPostsAndRepliesUnderThePostEntry() throws Exception {
		backend.answer("/mag/user/v1/user/userContentList", "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"我的帖子\",\"forumName\":\"跑步\",\"applaudCount\":2,\"pics\":[],\"link\":\"https://forum.example/t/1\"}]}");
		backend.answer("/mag/user/v1/User/userReplyList", "{\"success\":true,\"list\":[{\"content\":\"同意\",\"title\":\"别人的帖子\",\"forumName\":\"跑步\",\"link\":\"https://forum.example/t/2\"}]}");
		final UserForumContentActivity posts = open(app + "userForumPost");
		final ListView list = posts.findViewById(R.id.listview);
		waitFor(() -> Rows.count(list) == 1);
		assertEquals("1", backend.requests("/mag/user/v1/user/userContentList").get(0).params.get("type"));
		assertEquals(View.VISIBLE, posts.findViewById(R.id.user_post_box).getVisibility());
		View row = Rows.row(list, 0);
		assertEquals("跑步", text(row, R.id.theme));
		assertEquals("2", text(row, R.id.applauds_count));
		click(row.findViewById(R.id.friend_dynamic_box));
		// Tapping a post opens its link.
		assertEquals("https://forum.example/t/1", next(posts).getStringExtra("url"));

		click(posts.findViewById(R.id.show_layout));
		waitFor(() -> Rows.count(list) == 1 && "同意".equals(text(Rows.row(list, 0), R.id.reply_content)));
		assertEquals(View.GONE, posts.findViewById(R.id.user_post_box).getVisibility());
		assertEquals("来自跑步", text(Rows.row(list, 0), R.id.fromName));
	}
}
