/*
 * Starts the topic index screen for topic 7 and checks its two tabs. The first tab shows the
 * hottest shows, using a video cover or the pictures; the second shows the newest vote entries,
 * packed two to a row. Three endpoints are answered: topicInfo fills the title,
 * contentTopicAssistanceHot feeds the hottest tab, and contentTopicNewv2 feeds the second tab with
 * sort_type 1. The adapter helper finds each tab's adapter by fragment type, because the fragment
 * manager's order is not relied on.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicIndexActivityTest {

    @Test
    public void showsTheTopicWithItsHottestShowsAndItsVoteEntriesTwoToARow() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v1/show/topicInfo", "{\"success\":true,\"data\":{\"name\":\"#春游#\",\"user_id\":\"9\"}}");
        // Show 1 has a video, a cover and one picture; show 2 has two pictures and no video.
        backend.answer("/mag/circle/v1/show/contentTopicAssistanceHot", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"content\":\"湖边\",\"video_url\":\"https://app.example/v.mp4\",\"cover\":\"https://app.example/c.jpg\",\"pics\":[{\"tburl\":\"https://app.example/x.jpg\"}]},"
                + "{\"id\":\"2\",\"content\":\"山顶\",\"pics\":[{\"tburl\":\"https://app.example/a.jpg\"},{\"tburl\":\"https://app.example/b.jpg\"}]}]}");
        // Three entries with hot values 12, 8 and 3; only the first has a user.
        backend.answer("/mag/circle/v1/show/contentTopicNewv2", "{\"success\":true,\"list\":["
                + "{\"id\":\"3\",\"hot\":\"12\",\"user\":{\"id\":4,\"name\":\"小明\"}},{\"id\":\"4\",\"hot\":\"8\"},{\"id\":\"5\",\"hot\":\"3\"}]}");
        final ShowTopicIndexActivity activity = Screens.start(ShowTopicIndexActivity.class, new Intent().putExtra("topicId", "7"));

        // The title is set from topicInfo's name once that answer arrives.
        waitFor(() -> "#春游#".equals(activity.titleV.getText().toString()));
        // Both fragments must exist and each adapter must hold two rows: two hot shows, and three
        // vote entries packed into 2 rows.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && adapter(activity, 0).getCount() == 2 && adapter(activity, 1).getCount() == 2);
        assertEquals("7", backend.requests("/mag/circle/v1/show/contentTopicAssistanceHot").get(0).params.get("topic_id"));
        Map<String, String> sent = backend.requests("/mag/circle/v1/show/contentTopicNewv2").get(0).params;
        assertEquals("7", sent.get("topic_id"));
        assertEquals("1", sent.get("sort_type"));

        // a show with a video shows its cover and the play mark, one without shows its pictures
        View video = adapter(activity, 0).getView(0, null, null);
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_play).getVisibility());
        // For the video show, connectView holds only the cover (1 child), even though the show
        // also has one picture in pics.
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.connectView)).getChildCount());
        View pictures = adapter(activity, 0).getView(1, null, null);
        assertEquals(View.GONE, pictures.findViewById(R.id.video_play).getVisibility());
        assertEquals(2, ((ViewGroup) pictures.findViewById(R.id.connectView)).getChildCount());

        // three vote entries make a full row and a row whose second column stays empty
        View full = adapter(activity, 1).getView(0, null, null);
        assertEquals(View.VISIBLE, full.findViewById(R.id.view_box2).getVisibility());
        assertEquals("小明", ((TextView) full.findViewById(R.id.name1)).getText().toString());
        // The hot value is written after "热度" with two spaces, giving "热度  12".
        assertEquals("热度  12", ((TextView) full.findViewById(R.id.hot_text1)).getText().toString());
        // The second row holds only entry 5, so its right-hand box is INVISIBLE and keeps the
        // layout width.
        assertEquals(View.INVISIBLE, adapter(activity, 1).getView(1, null, null).findViewById(R.id.view_box2).getVisibility());
    }

    /**
     * Tab 0 means the ShowTopicHottestFragmeng; any other tab value matches the first fragment of
     * another type. Every fragment that reaches the cast must be a TabFragment. Until a matching
     * fragment with a non-null adapter exists, it returns a new empty-key adapter instead of null,
     * so the waitFor condition can keep calling getCount while loading.
     */
    static DataPageAdapter adapter(ShowTopicIndexActivity activity, int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if ((tab == 0) == (fragment instanceof ShowTopicHottestFragmeng) && ((TabFragment) fragment).getAdapter() != null) {
                return ((TabFragment) fragment).getAdapter();
            }
        }
        return new DataPageAdapter(activity, "");
    }
}
