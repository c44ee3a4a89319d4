/*
 * Covers the clock-in screens. ClockinActivity lists a circle's clock-ins from the contentView
 * path, shows a place box only when a location is given, opens a map screen from that box and
 * opens the detail screen from the row. The second test opens the detail screen by an app link,
 * checks its header and applaud names, and taps follow, which sends the author id to the fans
 * path. The same contentView path answers with a list in the first test and with a single data
 * object in the second.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.circle.CircleListsTest.row;
import static net.duohuo.magappx.circle.CircleListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    @Test
    public void clockInsShowTheirPlaceAndOpenTheMapOrTheClockIn() throws Exception {
        Backend backend = Screens.backend();
        // The first entry has a location, coordinates and a link with id 3. The second has no
        // location, one comment and reply_count 1.
        backend.answer("/mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"list\":["
                + "{\"id\":\"3\",\"content\":\"第7天\",\"location\":\"东湖\",\"lat\":30.5,\"lng\":114.4,\"link\":\"magdemo://punchCardContentView?id=3\"},"
                + "{\"id\":\"4\",\"content\":\"第8天\",\"applauds\":2,\"comments\":[\"坚持\"],\"reply_count\":1}]}");
        ClockinActivity activity = Screens.start(ClockinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClockinActivity.class).putExtra("circle_id", "6"));
        final ListView list = activity.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(list).getCount() == 2);
        // The circle_id extra 6 must be sent as circle_id on the list request.
        assertEquals("6", backend.requests("/mag/circle/v1/PunchCard/contentView").get(0).params.get("circle_id"));

        // The second row is built straight from the adapter; it is only inspected, never clicked,
        // so it need not be attached.
        View second = rows(list).getView(1, null, list);
        assertEquals(View.GONE, second.findViewById(R.id.location_box).getVisibility());
        assertEquals("坚持", ((TextView) second.findViewById(R.id.first_comment)).getText().toString());
        // With reply_count 1 and one comment shown, the more-comments line is expected gone.
        assertEquals(View.GONE, second.findViewById(R.id.comment_more).getVisibility());

        // The first row is taken attached through row because it is clicked below.
        View first = row(list, 0);
        assertEquals("东湖", ((TextView) first.findViewById(R.id.location_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.ll_box).getVisibility());
        Screens.click(first.findViewById(R.id.location_box));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        // lng 114.4 must arrive as the longitude extra; as a double it is compared with a 0.0001
        // tolerance.
        assertEquals(114.4, map.getDoubleExtra("longitude", 0), 0.0001);
        Screens.click(first.findViewById(R.id.item_view));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClockInContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives id 3, the same id as in the row's link.
        assertEquals("3", detail.getStringExtra("id"));
    }

    @Test
    public void aClockInLinkShowsItsHeaderAndFollowsItsAuthor() throws Exception {
        Backend backend = Screens.backend();
        // location is empty, so the location box is expected gone, and the two applaud users are
        // expected joined with a full-width comma in one text.
        backend.answer("/mag/circle/v1/PunchCard/contentView", "{\"success\":true,\"data\":{\"id\":\"3\",\"content\":\"第7天\","
                + "\"location\":\"\",\"user\":{\"id\":8,\"name\":\"小明\"},\"circle\":{\"id\":\"6\",\"name\":\"早起\"},"
                + "\"applaudCount\":2,\"applauds\":[{\"id\":9,\"name\":\"小红\"},{\"id\":10,\"name\":\"小刚\"}],\"isFans\":false}}");
        // Set before opening the link and reset to 0 in finally, so the next test starts from user
        // 0 even if an assertion fails.
        Ioc.get(UserPreference.class).userId = 7;
        try {
            // Links.app plus the path forms the app link, and the screen it returns is the detail
            // activity the link opens.
            final ClockInContentDetailActivity activity = Links.open(Links.app + "punchCardContentView?id=3");
            // circle_name appears only once the header has been built from the reply.
            Screens.waitFor(() -> activity.findViewById(R.id.circle_name) != null);
            assertEquals("3", backend.requests("/mag/circle/v1/PunchCard/contentView").get(0).params.get("id"));
            assertEquals("早起", ((TextView) activity.findViewById(R.id.circle_name)).getText().toString());
            assertEquals("小红，小刚", ((TextView) activity.findViewById(R.id.applauds)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.location_box).getVisibility());
            TextView follow = activity.findViewById(R.id.attention);
            Screens.click(follow);
            // The follow request finishes before the label and the sent user_id are read.
            Screens.waitForNet();
            assertEquals("已关注", follow.getText().toString());
            assertEquals("8", backend.requests("/mag/user/v1/UserRelation/fansAdd").get(0).params.get("user_id"));
        } finally {
            Ioc.get(UserPreference.class).userId = 0;
        }
    }
}
