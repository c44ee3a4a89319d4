/*
 * Drives three screens opened by their links under Robolectric, each against a scripted backend:
 * the site search page, a gallery album and the video search. Each test registers the backend's
 * answer for a path before the screen that asks for it is opened. It then waits for the UI to show
 * that answer and checks the views, the parameters the backend recorded, and the intent each tap
 * started. The search test also seeds the local database with a history row, so its later history
 * assertions depend on that row being saved first.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.video.VideoSearchActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** The site search, the gallery album and the video search, each opened by its link. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

	/**
	 * Finds the view with the given id under view and returns its text as a String. The cast
	 * throws ClassCastException if that id is not a TextView, and a missing id makes findViewById
	 * return null, which ends in a NullPointerException.
	 */
	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * One answer supplies both the shortcut tools and the hot words. Stored history shows as
	 * chips, the fifth box opens the full tool list, and a search loads the search address in the
	 * web view.
	 */
	@Test
	public void searchShowsShortcutsHotWordsAndHistoryOpensAllToolsAndSearchesInTheWebView() throws Exception {
		Backend backend = Screens.backend();
		// Registered before open so the screen's first request finds it. The only shortcut's link
		// is the app's nearby link, which the tap below must start.
		backend.answer("/mag/config/v1/Tools/toolsDefaultGetFour", "{\"success\":true,\"list\":[{\"title\":\"附近\",\"pic\":\"\",\"link\":\"" + app + "nearby\"}],"
				+ "\"hot_search_word_list\":[{\"title\":\"春游\"}],\"operative_config\":[]}");
		DhDB db = Ioc.get(DhDB.class);
		// A history row under the app code with timestamp 1 is saved before the screen opens, so
		// it must come back as the first history chip. Its low timestamp lets the last assertion
		// see it raised by a later search.
		HotSearchHistoryBean old = new HotSearchHistoryBean();
		old.code = UrlScheme.appcode;
		old.text = "旧词";
		old.timestamp = 1;
		db.save(old);
		// The url query parameter is the search page address; searches load it with keywords
		// appended.
		final IndexSearchActivity search = open(app + "search?url=https://portal.example/search");
		final View screen = search.getWindow().getDecorView();
		// The first shortcut showing the answer's title means the answer has been applied.
		waitFor(() -> "附近".equals(text(screen, R.id.name1)));
		assertEquals("旧词", ((TextView) ((ViewGroup) screen.findViewById(R.id.topic_flow_layout)).getChildAt(0)).getText().toString());
		// The tap follows the first shortcut's link, and next(search) returns the intent it
		// started.
		click(screen.findViewById(R.id.pic_box1));
		assertEquals(NearByActivity.class.getName(), next(search).getComponent().getClassName());
		// The full tool list is only asked for after the fifth box is tapped, so its answer can be
		// registered here. Its second entry has no link.
		backend.answer("/mag/config/v1/Tools/toolsAllGet", "{\"success\":true,\"list\":[{\"title\":\"附近\",\"link\":\"" + app + "nearby\"},{\"title\":\"天气\"}]}");
		click(screen.findViewById(R.id.pic_box5));
		// Robolectric records started activities but does not launch them, so the tools screen is
		// started by hand from the fifth box's intent.
		final ToolsActivity tools = Screens.start(ToolsActivity.class, next(search));
		final ListView list = tools.findViewById(R.id.listview);
		// Two rows, one for each tool in the answer.
		waitFor(() -> Rows.count(list) == 2);
		assertEquals("天气", ((TextView) Rows.row(list, 1)).getText().toString());
		// The position passed is getHeaderViewsCount(), which addresses data row 0 past any header
		// views.
		list.performItemClick(Rows.row(list, 0), list.getHeaderViewsCount(), 0);
		assertEquals(NearByActivity.class.getName(), next(tools).getComponent().getClassName());

		ViewGroup words = screen.findViewById(R.id.words_box);
		// The hot word is shown after its rank, 1, and two spaces.
		assertEquals("1  春游", ((TextView) words.getChildAt(0)).getText().toString());
		click(words.getChildAt(0));
		// The tapped word is URL-encoded into the keywords parameter, followed by circle_tab. Only
		// the prefix is compared, so the circle_tab value is left open.
		assertTrue(shadowOf(search.getWebView()).getLastLoadedUrl().startsWith("https://portal.example/search?keywords=" + Uri.encode("春游") + "&circle_tab="));
		// The web view is made visible once a search has run.
		assertEquals(View.VISIBLE, search.getWebView().getVisibility());

		((EditText) screen.findViewById(R.id.short_search_edit)).setText(" 旧词 ");
		// The button next to the edit box runs the typed search. The padded input is trimmed,
		// since the loaded url carries the bare word.
		click(screen.findViewById(R.id.short_search_cancel));
		assertTrue(shadowOf(search.getWebView()).getLastLoadedUrl().contains("keywords=" + Uri.encode("旧词") + "&"));
		// Two rows after three searched words (the seed, the hot word, then the seed again) means
		// a repeated word is not stored twice. The next line shows its timestamp is raised
		// instead.
		assertEquals(2, db.queryList(HotSearchHistoryBean.class, "code = ?", UrlScheme.appcode).size());
		assertTrue(db.queryFrist(HotSearchHistoryBean.class, "text = ?", "旧词").timestamp > 1);
	}

	/**
	 * The album screen requests the album by id and lays its pictures out two per row. With three
	 * pictures, the second row holds one and hides its empty cell.
	 */
	@Test
	public void galleryAlbumShowsItsPicturesTwoPerRow() throws Exception {
		Backend backend = Screens.backend();
		backend.answer("/mag/info/v1/pics/albumDetail", "{\"success\":true,\"total\":3,\"info\":{\"title\":\"春天\",\"desc\":\"花开了\"},\"totalList\":[1,2,3],"
				+ "\"list\":[{\"desc\":\"桃花\",\"link\":\"" + app + "nearby\"},{\"desc\":\"杏花\"},{\"desc\":\"梨花\"}]}");
		// The albumId of 12 from the link must reach the backend as album_id.
		final PicSpecialDetailActivity album = open(app + "galleryAlbum?albumId=12");
		final ListView list = album.findViewById(R.id.listview);
		// Three pictures at two per row give ceil(3 / 2) = 2 rows.
		waitFor(() -> Rows.count(list) == 2);
		assertEquals("12", backend.requests("/mag/info/v1/pics/albumDetail").get(0).params.get("album_id"));
		View screen = album.getWindow().getDecorView();
		assertEquals("春天", text(screen, net.duohuo.core.R.id.title));
		// The count label is built from total, 3, plus a suffix.
		assertEquals("3图集", text(screen, R.id.num));
		View first = Rows.row(list, 0);
		assertEquals("桃花", text(first, R.id.text1));
		assertEquals("杏花", text(first, net.duohuo.core.R.id.text2));
		View second = Rows.row(list, 1);
		assertEquals("梨花", text(second, R.id.text1));
		// The odd third picture leaves the second cell of row two empty. That cell is set
		// INVISIBLE, which keeps its space, not GONE.
		assertEquals(View.INVISIBLE, second.findViewById(R.id.layout2).getVisibility());
		// Tapping the first cell follows the first picture's link.
		click(first.findViewById(R.id.layout1));
		assertEquals(NearByActivity.class.getName(), next(album).getComponent().getClassName());
	}

	/**
	 * Opening the screen requests recommendations with no keyword. Searching the typed keyword
	 * makes a second request to the same path and retitles the list.
	 */
	@Test
	public void videoSearchRecommendsThenSearchesTheKeyword() throws Exception {
		Backend backend = Screens.backend();
		// One answer serves both requests. A duration of 75 seconds must show as 01:15, that is 1
		// minute and 15 seconds.
		backend.answer("/mag/livevideo/v1/Video/videoSearch", "{\"success\":true,\"list\":[{\"title\":\"跑步教学\",\"source\":\"体育\",\"duration\":75,\"link\":\"" + app + "nearby\"}]}");
		final VideoSearchActivity videos = open(app + "videoSearch");
		final ListView list = videos.findViewById(R.id.listview);
		// The first request is made on open, before any word is typed.
		waitFor(() -> Rows.count(list) == 1);
		View row = Rows.row(list, 0);
		assertEquals("跑步教学", text(row, net.duohuo.core.R.id.title));
		assertEquals("01:15", text(row, R.id.video_time));
		click(row.findViewById(R.id.item));
		assertEquals(NearByActivity.class.getName(), next(videos).getComponent().getClassName());

		((EditText) videos.findViewById(R.id.short_search_edit)).setText("跑步");
		click(videos.findViewById(R.id.short_search_cancel));
		// The keyword search is the second request to the same path, so the wait counts two.
		waitFor(() -> backend.requests("/mag/livevideo/v1/Video/videoSearch").size() == 2);
		assertEquals("跑步", backend.requests("/mag/livevideo/v1/Video/videoSearch").get(1).params.get("keywords"));
		// The heading embeds the searched keyword.
		assertEquals("与“跑步”相关的", text(videos.getWindow().getDecorView(), R.id.reecommend_title));
	}
}
