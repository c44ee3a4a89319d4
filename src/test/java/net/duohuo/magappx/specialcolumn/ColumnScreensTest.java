/*
 * Walks the paid column screens under Robolectric against a scripted backend: the text, voice and
 * video lesson pages, the purchased-column list and a column home. Every test gets its backend
 * through backend(), which sets the column domain first. Answers are registered before the screen
 * that asks for them starts. Intents started by taps are read from the shadow activity and started
 * by hand to move between screens. One test sets the user id on the shared UserPreference and puts
 * it back at its end.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ColumnScreensTest {
    /**
     * The home link for column 3. It is answered as the lesson's column_link and as the purchased
     * row's link.
     */
    static final String HOME = UrlScheme.appcode + "://columnHome?columnId=3";

    /**
     * Sets pay_column_domain on the shared SiteConfig to the test host before Screens.backend()
     * runs. Tests that call Screens.backend() directly would leave the domain as it was.
     */
    static Backend backend() {
        Ioc.get(SiteConfig.class).pay_column_domain = "https://app.example/";
        return Screens.backend();
    }

    /**
     * A text lesson shows the buy bar, the column's lessons and its comments. A comment can be
     * applauded and replied to.
     */
    @Test
    public void textLessonShowsBuyBarColumnContentsAndCommentsThatApplaudAndReply() throws Exception {
        Backend backend = backend();
        // The user id is set to a nonzero 7 for this test and put back to 0 at its end, since the
        // injected UserPreference outlives a single test.
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/api/content/v2/contentView", "{\"success\":true,\"data\":{\"id\":\"11\",\"title\":\"第一课\",\"has_buy\":-1,"
                + "\"price_str\":\"￥9.9\",\"buy_type\":\"content\",\"column_id\":\"3\",\"column_title\":\"专栏一\",\"column_link\":\"" + HOME + "\"}}");
        // Four lessons come back, but the wait below expects three children in the container, so
        // the screen shows only three of them.
        backend.answer("/api/content/v1/pageContent", "{\"success\":true,\"list\":[{\"title\":\"一\"},{\"title\":\"二\"},{\"title\":\"三\"},{\"title\":\"四\"}]}");
        backend.answer("/api/v1/comment/commentList", "{\"success\":true,\"list\":[{\"id\":\"21\",\"content\":\"好课\",\"applaud_count\":1}]}");
        backend.answer("/api/v1/applaud/applaud", "{\"success\":true}");
        // The purchase is answered as failed with a code, so the buy bar must still show
        // afterwards.
        backend.answer("/api/content/v1/buyContent", "{\"success\":false,\"code\":\"200001\"}");
        TextCourseDetailActivity activity = Screens.start(TextCourseDetailActivity.class, new Intent().putExtra("contentId", "11"));
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The list adds header views, so comment rows are counted on the wrapped adapter.
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // One comment row and three lesson children mean both the comment and the contents answers
        // have been applied.
        waitFor(() -> adapter.getCount() == 1 && ((ViewGroup) activity.findViewById(R.id.container)).getChildCount() == 3);
        assertEquals("11", backend.requests("/api/v1/comment/commentList").get(0).params.get("content_id"));
        assertEquals("3", backend.requests("/api/content/v1/pageContent").get(0).params.get("column_id"));
        // The navigation title comes from the lesson answer's column_title.
        assertEquals("专栏一", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_layout).getVisibility());
        click(activity.findViewById(R.id.buy));
        waitFor(() -> backend.requests("/api/content/v1/buyContent").size() == 1);
        assertEquals("11", backend.requests("/api/content/v1/buyContent").get(0).params.get("id"));
        // The purchase request has finished once the latest dialog is no longer a ProgressDialog.
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buy_layout).getVisibility());

        // The more button is looked up in the container's parent. It opens the column by the
        // lesson's column_id, 3.
        click(((View) activity.findViewById(R.id.container).getParent()).findViewById(R.id.more));
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("columnId"));

        // The comment row is built straight from the adapter and attached to the activity before
        // its parts are clicked.
        View comment = adapter.getView(0, null, list);
        activity.addContentView(comment, new ViewGroup.LayoutParams(-1, -2));
        click(comment.findViewById(R.id.applauds_icon));
        // The applaud count goes from the answer's 1 to 2 once the applaud succeeds.
        waitFor(() -> "2".equals(((TextView) comment.findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals("21", backend.requests("/api/v1/applaud/applaud").get(0).params.get("id"));
        click(comment.findViewById(R.id.item_view));
        // Tapping the comment opens the reply page. Its postUrl ends with the reply path and this
        // comment's id, 21.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("postUrl").endsWith("api/v1/comment/commentReply?comment_id=21"));
        // Puts the shared user id back for later tests.
        Ioc.get(UserPreference.class).userId = 0;
    }

    /**
     * The voice lesson's arrows open its neighbours. An unpaid neighbour shows the buy bar, and
     * the video lesson shows its title and lecturer.
     */
    @Test
    public void voiceLessonArrowsOpenItsNeighboursWhichShowTheBuyBarAndVideoLessonShowsItsTitle() throws Exception {
        Backend backend = backend();
        String view = "/api/content/v2/contentView";
        // The audio_around field gives the neighbour ids, 10 before and 12 after, which the arrows
        // open. A has_buy of 1 hides the buy bar.
        backend.answer(view, "{\"success\":true,\"data\":{\"id\":\"11\",\"title\":\"第一课\",\"has_buy\":1,\"audio_around\":{\"pre_id\":\"10\",\"suf_id\":\"12\"}}}");
        VoiceCourseDetailActivity voice = Links.open(Links.app + "columnAudioView?contentId=11");
        waitFor(() -> "第一课".equals(((TextView) voice.findViewById(R.id.title)).getText().toString()));
        assertEquals(View.GONE, voice.findViewById(R.id.buy_layout).getVisibility());
        click(voice.findViewById(R.id.up));
        assertEquals("10", Links.next(voice).getStringExtra("contentId"));
        // The next arrow starts lesson 12 and finishes the current screen.
        click(voice.findViewById(R.id.next_icon));
        Intent next = Links.next(voice);
        assertTrue(voice.isFinishing());

        // A new answer is registered for the same path, so the neighbour opened next receives an
        // unpaid lesson.
        backend.answer(view, "{\"success\":true,\"data\":{\"id\":\"12\",\"title\":\"第二课\",\"has_buy\":-1,\"price_str\":\"￥9.9\"}}");
        VoiceCourseDetailActivity unpaid = Screens.start(VoiceCourseDetailActivity.class, next);
        // the buy bar shows before the answer comes, so the wait is for its price
        waitFor(() -> "￥9.9".equals(((TextView) unpaid.findViewById(R.id.buy)).getText().toString()));
        // The second request to the lesson path carries the id 12 from the next intent.
        assertEquals("12", backend.requests(view).get(1).params.get("id"));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.buy_layout).getVisibility());
        // While unpaid, the play controls are gone and the buy bar is shown.
        assertEquals(View.GONE, unpaid.findViewById(R.id.play_layout).getVisibility());

        backend.answer(view, "{\"success\":true,\"data\":{\"id\":\"13\",\"title\":\"视频课\",\"user\":{\"name\":\"讲师\"}}}");
        // Lesson 13 opens through the video link, and its user's name fills the name label.
        VideoCourseDetailActivity video = Links.open(Links.app + "columnVideoView?contentId=13");
        waitFor(() -> "视频课".equals(((TextView) video.findViewById(R.id.title)).getText().toString()));
        assertEquals("讲师", ((TextView) video.findViewById(R.id.name)).getText().toString());
    }

    /**
     * The voice lesson plays its audio, and one button pauses and resumes it.
     */
    @Test
    public void voiceLessonPlaysAndPausesItsVoice() throws Exception {
        Backend backend = backend();
        String url = "https://app.example/voice/11.mp3";
        // Robolectric's media player must be given media info for a data source before it can
        // prepare it. A length of 95000 ms is 95 seconds, which the total time label shows as
        // 01:35.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(95000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the player the screen creates, so its state can be checked from the test.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        backend.answer("/api/content/v2/contentView", "{\"success\":true,\"data\":{\"id\":\"11\",\"title\":\"第一课\",\"has_buy\":1,\"audio_url\":\"" + url + "\"}}");
        VoiceCourseDetailActivity voice = Links.open(Links.app + "columnAudioView?contentId=11");
        waitFor(() -> "第一课".equals(((TextView) voice.findViewById(R.id.title)).getText().toString()));
        // The same play button toggles: the first tap plays, the second pauses, the third plays
        // again.
        click(voice.findViewById(R.id.play));
        // Playback starts after the player is prepared, so the test waits for it.
        waitFor(() -> player[0].isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(player[0]).getDataSource());
        assertEquals("01:35", ((TextView) voice.findViewById(R.id.all_time)).getText().toString());
        click(voice.findViewById(R.id.play));
        assertFalse(player[0].isPlaying());
        click(voice.findViewById(R.id.play));
        assertTrue(player[0].isPlaying());
    }

    /**
     * A purchased column row opens its column home, which requests the column info and its
     * lessons.
     */
    @Test
    public void purchasedColumnRowOpensTheColumnHomeWithItsContents() throws Exception {
        Backend backend = backend();
        // The row's btnStr is shown on its button. Its link is the home of column 3.
        backend.answer("/api/column/v1/pageBuyColumn", "{\"success\":true,\"list\":[{\"title\":\"专栏一\",\"btnStr\":\"已购\",\"link\":\"" + HOME + "\"}]}");
        backend.answer("/api/column/v1/getColumnInfo", "{\"success\":true,\"data\":{\"title\":\"专栏一\"}}");
        // Two lessons, so the column home's wrapped adapter must reach a count of two.
        backend.answer("/api/content/v1/pageContent", "{\"success\":true,\"list\":[{\"title\":\"一\",\"needBuy\":true},{\"title\":\"二\"}]}");
        PurchasedColumnActivity bought = Screens.start(PurchasedColumnActivity.class, new Intent());
        ListView boughtList = (ListView) bought.findViewById(R.id.listview);
        ListAdapter boughtRows = ((HeaderViewListAdapter) boughtList.getAdapter()).getWrappedAdapter();
        waitFor(() -> boughtRows.getCount() == 1);
        View row = boughtRows.getView(0, null, boughtList);
        assertEquals("已购", ((TextView) row.findViewById(R.id.buy)).getText().toString());
        click(row.findViewById(R.id.layout));
        // The row's link starts the column home screen, which is then started here by hand.
        Intent home = shadowOf(bought).getNextStartedActivity();
        assertEquals(ColumnInfoActivity.class.getName(), home.getComponent().getClassName());

        ColumnInfoActivity activity = Screens.start(ColumnInfoActivity.class, home);
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // Waits for both the lessons and the title, since each comes from its own request.
        waitFor(() -> ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 2 && "专栏一".equals(((TextView) activity.findViewById(R.id.navi_title)).getText().toString()));
        // The columnId of 3 from the link is sent as id for the info and as column_id for the
        // lesson list.
        assertEquals("3", backend.requests("/api/column/v1/getColumnInfo").get(0).params.get("id"));
        assertEquals("3", backend.requests("/api/content/v1/pageContent").get(0).params.get("column_id"));
    }
}
