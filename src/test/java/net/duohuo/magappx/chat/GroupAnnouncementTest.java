/*
 * Checks the group announcement screen reached from the group detail. A member only sees the text,
 * while an answer marking the user as manager shows an editor whose publish action sends the group
 * id and the new text. The announcement helper taps the detail's announcement row, builds the
 * started screen from its intent and waits until the announcement view holds any text.
 */
package net.duohuo.magappx.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupAnnouncementTest {
	/**
	 * Answered twice in the test: first with a plain member's announcement, then with is_manager
	 * true for the manager part.
	 */
	static final String CONTENT = "/mag/easemob/ChatGroups/getChatGroupAnnouncement";

	GroupAnnouncementActivity announcement(GroupDetailActivity detail) throws Exception {
		click(detail.findViewById(R.id.group_announcement_layout));
		final GroupAnnouncementActivity screen = Robolectric.buildActivity(GroupAnnouncementActivity.class, next(detail)).setup().get();
		waitFor(() -> ((TextView) screen.findViewById(R.id.group_announcement)).length() > 0);
		return screen;
	}

	@Test
	public void showsTheAnnouncementAndAManagerPublishesOne() throws Exception {
		Backend backend = Screens.backend();
		backend.answer(CONTENT, "{\"success\":true,\"data\":{\"announcement\":\"周六集合\"}}");
		GroupDetailActivity detail = open(app + "groupDetail?group_id=88");
		GroupAnnouncementActivity member = announcement(detail);
		assertEquals("周六集合", ((TextView) member.findViewById(R.id.group_announcement)).getText().toString());
		// The group_id 88 from the detail's link is sent as groupid when the announcement loads.
		assertEquals("88", backend.requests(CONTENT).get(0).params.get("groupid"));
		assertEquals(View.GONE, member.findViewById(R.id.navi_action_text).getVisibility());

		// is_manager true turns the same screen into an editor: the content field becomes visible
		// and the title action publishes.
		backend.answer(CONTENT, "{\"success\":true,\"data\":{\"announcement\":\"\",\"is_manager\":true}}");
		backend.answer("/mag/easemob/ChatGroups/publicAnnouncement", "{\"success\":true}");
		final GroupAnnouncementActivity manager = announcement(detail);
		assertEquals(View.VISIBLE, manager.findViewById(R.id.content).getVisibility());
		((EditText) manager.findViewById(R.id.content)).setText("周日改为八点集合");
		click(manager.findViewById(R.id.navi_action_text));
		waitFor(manager::isFinishing);
		Map<String, String> sent = backend.requests("/mag/easemob/ChatGroups/publicAnnouncement").get(0).params;
		assertEquals("88", sent.get("groupid"));
		assertEquals("周日改为八点集合", sent.get("announcement"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// After publishing, the announcement screen finishes and so does the detail screen that
		// opened it.
		assertTrue(detail.isFinishing());
	}
}
