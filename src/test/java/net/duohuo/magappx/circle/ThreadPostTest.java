/*
 * Covers the post button in the circle tab's navigation bar. circleTab answers the index config
 * with a single circle tab, sets userId 7 and waits for the action view. From there, the
 * jump_to_forum setting decides the path. With a default forum, the tap opens the thread post
 * screen directly, and the test uploads a picture, fills in title and content, and checks the
 * fields sent. With none, a forum list appears and picking a forum starts the post screen for it.
 */
package net.duohuo.magappx.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.common.activity.FragmentHostActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circle tab's post button: the thread post screen (and the forum picker without a default forum). */
@RunWith(RobolectricTestRunner.class)
public class ThreadPostTest {
	/**
	 * Path of the thread add request, used both for the answer and for reading the sent
	 * parameters.
	 */
	static final String POST = "/mag/circle/v1/Forum/threadAdd";

	/**
	 * Takes the backend from Screens.backend because it registers the index config answer on it
	 * before starting the tab screen.
	 */
	IndexTabActivity circleTab(Backend backend) throws Exception {
		backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"圈子\",\"link\":\"circle\"}]}}");
		// userId is set to 7 before the tab starts.
		Ioc.get(UserPreference.class).userId = 7;
		final IndexTabActivity tab = Screens.start(IndexTabActivity.class, null);
		waitFor(() -> tab.findViewById(R.id.navi_action) != null);
		return tab;
	}

	@Test
	public void postsTheThreadWithItsPictureToTheDefaultForum() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/core/attachment/attachment/uploadPicNew", "{\"success\":true,\"data\":{\"aid\":\"55\",\"url\":\"https://app.example/55.jpg\"}}");
		backend.answer(POST, "{\"success\":true}");
		IndexTabActivity tab = circleTab(backend);
		// jump_to_forum is a JSON string holding id, fid and name. It is set after the tab is up
		// and before the button is tapped.
		Ioc.get(SiteConfig.class).jump_to_forum = "{\"id\":\"5\",\"fid\":\"12\",\"name\":\"灌水区\"}";
		click(tab.findViewById(R.id.navi_action));
		final ThreadPostActivity post = Robolectric.buildActivity(ThreadPostActivity.class, next(tab)).setup().get();
		// A one-element array lets the anonymous listener set a flag that the test reads at the
		// end.
		final boolean[] fired = {false};
		Ioc.get(EventBus.class).registerListener("threadPost", "test", new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				fired[0] = true;
				return false;
			}
		});

		click(post.findViewById(R.id.navi_action_text));
		// The first send, with the title and content still empty, is refused with a toast.
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		click(((ViewGroup) post.findViewById(R.id.picuploadlayout)).getChildAt(0));
		Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
		File picked = File.createTempFile("picked", ".jpg");
		// The picker result is a JSON array of file paths. A real temp file is created so the
		// upload has a file to read.
		shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
		((EditText) post.findViewById(R.id.title)).setText("周末聚会");
		((EditText) post.findViewById(R.id.content)).setText("周六晚上见");
		// The upload request appears without any send tap. The send waits for it so that the pics
		// field can carry aid 55.
		waitFor(() -> backend.requests("/core/attachment/attachment/uploadPicNew").size() == 1);
		Screens.waitForNet();
		click(post.findViewById(R.id.navi_action_text));
		waitFor(post::isFinishing);
		Map<String, String> sent = backend.requests(POST).get(0).params;
		assertEquals("5", sent.get("circle_id"));
		assertEquals("12", sent.get("fid"));
		assertEquals("周末聚会", sent.get("title"));
		assertEquals("周六晚上见", sent.get("content"));
		// pics carries the uploaded aid, not its URL.
		assertEquals("55", sent.get("pics"));
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// A successful post fires the threadPost event on the bus.
		assertTrue(fired[0]);
	}

	@Test
	public void withoutADefaultForumTheButtonListsTheForumsToPickFrom() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/circle/v1/Circle/circleTree", "{\"success\":true,\"list\":[{\"id\":\"5\",\"fid\":\"12\",\"name\":\"灌水区\"},{\"id\":\"6\",\"fid\":\"13\",\"name\":\"二手区\"}]}");
		IndexTabActivity tab = circleTab(backend);
		// A null jump_to_forum sends the button to the forum tree instead of the post screen.
		Ioc.get(SiteConfig.class).jump_to_forum = null;
		click(tab.findViewById(R.id.navi_action));
		Activity tree = Robolectric.buildActivity(FragmentHostActivity.class, next(tab)).setup().get();
		// The fragment's list is the first child of the host content view.
		final ListView list = (ListView) ((ViewGroup) tree.findViewById(R.id.fragment_host_content)).getChildAt(0);
		waitFor(() -> Rows.count(list) == 2);
		assertEquals("二手区", ((TextView) Rows.row(list, 1)).getText().toString());
		// Positions include header views, so the header count plus one picks the second forum.
		list.performItemClick(Rows.row(list, 1), list.getHeaderViewsCount() + 1, 1);
		Intent post = next(tree);
		assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
		assertEquals("6", post.getStringExtra("circleId"));
		assertEquals("13", post.getStringExtra("fid"));
		// The forum's id, fid and name become the circleId, fid and name extras.
		assertEquals("二手区", post.getStringExtra("name"));
	}
}
