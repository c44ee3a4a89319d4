/*
 * Robolectric tests that drive the video screens against a stubbed backend. Each test gives canned
 * JSON for an API path through Screens.backend(). It then opens a screen: a fragment in a bare
 * host activity, an activity through Screens.start, or a link through Links.open. After waiting
 * for the response to be rendered, it clicks views and checks which activity is started next and
 * with which extras. The backend's recorded requests are read back to check the parameters each
 * screen sent. State set through Ioc singletons is global, so it is put back after the step that
 * needs it.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoHostsTest {
    /**
     * Prefix of a video content link; appending an id, as in VIDEO + "9", gives a link whose id
     * the screens pass on as the contentId extra.
     */
    static final String VIDEO = UrlScheme.appcode + "://videoContent?contentId=";

    /**
     * Takes the next launch off the shadow's queue, so successive calls see launches in the order
     * they happened; if nothing was started, getNextStartedActivity returns null and the test
     * fails with a NullPointerException.
     */
    static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void videoHomeShowsToolsAlbumsEndingInMoreChoicenessAndGrids() throws Exception {
        Backend backend = Screens.backend();
        // One album, a choiceness block with one video, and a top-level "list" (outside "data")
        // holding one group with one video.
        backend.answer("/mag/livevideo/v1/Video/videoHome", "{\"success\":true,\"data\":{"
                + "\"album\":[{\"albumId\":\"4\",\"title\":\"纪录片\"}],"
                + "\"choiceness\":{\"title\":\"精选\",\"list\":[{\"title\":\"精选一\",\"duration\":\"01:00\",\"link\":\"" + VIDEO + "9\"}]}},"
                + "\"list\":[{\"title\":\"热门\",\"list\":[{\"title\":\"热门一\",\"link\":\"" + VIDEO + "5\"}]}]}");
        // A bare FragmentActivity is enough to host the fragment under test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoGridFragment fragment = new VideoGridFragment();
        // commitNow attaches the fragment at once, so its view and adapter exist before waiting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A count of 1 means the single 热门 group from the top-level list has been loaded.
        waitFor(() -> fragment.getAdapter().getCount() == 1);
        View page = fragment.getView();

        click(page.findViewById(R.id.search));
        assertEquals(VideoSearchActivity.class.getName(), started(host));
        click(page.findViewById(R.id.history));
        assertEquals(WatchVideoRecordActivity.class.getName(), started(host));
        // recording opens the post screen of the site's video circle, which goes straight to the camera
        Ioc.get(UserPreference.class).userId = 7;
        // The circle id 3 in this JSON is what comes back as the circle_id extra.
        Ioc.get(SiteConfig.class).jump_to_circle = "{\"id\":\"3\",\"name\":\"视频圈\"}";
        click(page.findViewById(R.id.recode));
        Intent post = shadowOf(host).getNextStartedActivity();
        Ioc.get(UserPreference.class).userId = 0;
        assertEquals("3", post.getStringExtra("circle_id"));
        // Starting the post screen with the captured intent shows whether it goes on to the camera
        // screen.
        ShowPostActivity postScreen = Screens.start(ShowPostActivity.class, post);
        assertEquals(ShotVideoActivity.class.getName(), started(postScreen));

        RecyclerView albums = (RecyclerView) page.findViewById(R.id.recyclerview);
        // One album from the response plus the appended 更多专辑 entry gives 2 items.
        assertEquals(2, albums.getAdapter().getItemCount());
        // A holder of view type 0 is bound to position 1, the last one, which is the 更多专辑 entry.
        RecyclerView.ViewHolder more = albums.getAdapter().createViewHolder(albums, 0);
        albums.getAdapter().bindViewHolder(more, 1);
        assertEquals("更多专辑", ((TextView) more.itemView.findViewById(R.id.name)).getText().toString());
        click(more.itemView);
        assertEquals(AllVideoAlbumActivity.class.getName(), started(host));
        assertEquals("精选", ((TextView) page.findViewById(R.id.recommend_name)).getText().toString());
        // With only one choiceness video, the second slot is kept invisible.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.video_two).getVisibility());
        click(page.findViewById(R.id.video_one));
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("9", detail.getStringExtra("contentId"));

        ListView list = (ListView) page.findViewById(R.id.listview);
        // A null convert view makes the adapter build a fresh row for group 0.
        View grid = fragment.getAdapter().getView(0, null, list);
        assertEquals("热门一", ((TextView) grid.findViewById(R.id.pic_cover_title)).getText().toString());
        // The group has a single video, and pic_left_box is expected to be GONE.
        assertEquals(View.GONE, grid.findViewById(R.id.pic_left_box).getVisibility());
        click(grid.findViewById(R.id.pic_cover));
        assertEquals("5", shadowOf(host).getNextStartedActivity().getStringExtra("contentId"));

        // a refresh with more albums keeps them all as albums and moves 更多专辑 to the end
        backend.answer("/mag/livevideo/v1/Video/videoHome", "{\"success\":true,\"data\":{"
                + "\"album\":[{\"albumId\":\"4\",\"title\":\"纪录片\"},{\"albumId\":\"5\",\"title\":\"综艺\"}]}}");
        // The new answer for the same path replaces the earlier one, so the refresh gets two
        // albums.
        fragment.refresh();
        // Two albums plus 更多专辑 gives 3 items.
        waitFor(() -> albums.getAdapter().getItemCount() == 3);
        // Rebinding the same holder shows position 1 is now the second album.
        albums.getAdapter().bindViewHolder(more, 1);
        assertEquals("综艺", ((TextView) more.itemView.findViewById(R.id.name)).getText().toString());
        albums.getAdapter().bindViewHolder(more, 2);
        assertEquals("更多专辑", ((TextView) more.itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void detailShowsTheTopAndOpensARecommendedVideo() throws Exception {
        Backend backend = Screens.backend();
        // play_num 12 is expected to render as "12次播放"; the recommend list holds one video.
        backend.answer("/mag/livevideo/v1/Video/videoDetail", "{\"success\":true,\"data\":{\"title\":\"第一集\",\"play_num\":12,"
                + "\"album\":{\"name\":\"纪录片\",\"video_num\":2},"
                + "\"recommend\":{\"albumName\":\"纪录片\",\"list\":[{\"videoContentId\":\"8\",\"title\":\"第二集\",\"duration\":75}]}}}");
        VideoDetailActivity activity = Screens.start(VideoDetailActivity.class, new Intent().putExtra("contentId", "7"));
        waitFor(() -> "12次播放".equals(((TextView) activity.findViewById(R.id.play_num)).getText().toString()));
        // The contentId extra "7" is sent to the server as the "id" parameter.
        assertEquals("7", backend.requests("/mag/livevideo/v1/Video/videoDetail").get(0).params.get("id"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.album_box).getVisibility());
        assertEquals("纪录片", ((TextView) activity.findViewById(R.id.recommend_name)).getText().toString());

        android.view.ViewGroup items = (android.view.ViewGroup) activity.findViewById(R.id.video_item_box);
        // One recommended video gives one child row.
        assertEquals(1, items.getChildCount());
        click(items.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("contentId"));
    }

    @Test
    public void albumShowsItsTitleAndAVideoARowThatOpensItsLink() throws Exception {
        Backend backend = Screens.backend();
        // The list sits at the top level; the first row has no duration or link, and the second
        // has 75 seconds and a link to content 4.
        backend.answer("/mag/livevideo/v1/Video/albumDetail", "{\"success\":true,\"data\":{\"title\":\"纪录片全集\"},\"list\":["
                + "{\"title\":\"一\"},{\"title\":\"二\",\"duration\":75,\"link\":\"" + VIDEO + "4\"}]}");
        // The link's title is 纪录片, so waiting for 纪录片全集 shows the server title has replaced it.
        VideoAlbumListActivity activity = Links.open(Links.app + "videoAlbum?albumId=4&title=纪录片");
        TextView title = (TextView) activity.findViewById(R.id.navi_title);
        waitFor(() -> "纪录片全集".equals(title.getText().toString()));
        // The albumId query value is sent as "album_id".
        assertEquals("4", backend.requests("/mag/livevideo/v1/Video/albumDetail").get(0).params.get("album_id"));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Header and footer views are subtracted so that only the data rows are counted.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Position headers + 1 is the second data row, 二.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("二", ((TextView) row.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // 75 seconds is 1 minute 15 seconds, shown as 01:15.
        assertEquals("01:15", ((TextView) row.findViewById(R.id.video_time)).getText().toString());
        // These rows carry no album view.
        assertNull(row.findViewById(R.id.album));
        click(row.findViewById(R.id.item));
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("contentId"));
    }

    @Test
    public void listPlayerCountsEachShownVideoAndAsksForMoreNearTheEnd() throws Exception {
        Backend backend = Screens.backend();
        String path = "/mag/livevideo/v1/Video/smallVideoList";
        String count = "/mag/livevideo/v1/Video/playNumCount";
        // Three videos on the first page.
        backend.answer(path, "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"第一个\"},{\"id\":\"2\",\"title\":\"第二个\"},{\"id\":\"3\",\"title\":\"第三个\"}]}");
        backend.answer(count, "{\"success\":true}");
        VideoPlayActivity activity = Screens.start(VideoPlayActivity.class, new Intent().putExtra("contentId", "1"));
        TextView title = (TextView) activity.findViewById(R.id.navi_title);
        // Waits for both the first title and the play count of the first shown video.
        waitFor(() -> "第一个".equals(title.getText().toString()) && backend.requests(count).size() == 1);
        // The start contentId "1" is sent as content_id.
        assertEquals("1", backend.requests(path).get(0).params.get("content_id"));
        assertEquals(1, backend.requests(path).size());

        // The next page is empty, so later loads add nothing.
        backend.answer(path, "{\"success\":true,\"list\":[]}");
        View player = activity.findViewById(R.id.list_video_player_view);
        // Events share one down time; the drag moves up from y 600 to 200 over 20 ms.
        long t = android.os.SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        // Moving to the second of three videos asks for the next page and counts the newly shown
        // video.
        waitFor(() -> backend.requests(path).size() == 2 && backend.requests(count).size() == 2);
        assertEquals("第二个", title.getText().toString());
        // The follow-up request asks for page 2.
        assertEquals("2", backend.requests(path).get(1).params.get("page"));
        assertEquals("2", backend.requests(count).get(1).params.get("id"));
        ((AliyunListPlayerView) player).moveTo(2);
        // Moving to the third video adds one more play count.
        waitFor(() -> backend.requests(count).size() == 3);
        // No third list request follows the empty page.
        assertEquals(2, backend.requests(path).size());
    }
}
