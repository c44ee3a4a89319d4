/*
 * Drives the info list fragment against a scripted backend and checks one rendered row. The list
 * endpoint answers with a single item that has four pictures (the second is a video), a circle
 * link and an applaud count of 2. The test hosts the fragment in a bare activity, waits for the
 * asynchronous load, then checks the row's text and overlays. Two clicks follow: the thumbs-up
 * must send the item id and raise the count, and the circle name must start a screen for the
 * linked column. The shared user id is set at the start and put back to 0 at the end.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoListFragmentTest {

    @Test
    public void weiBoRowShowsPicturesAndCircleAndApplauds() throws Exception {
        Backend backend = Screens.backend();
        // A nonzero user id is set before anything loads, so the applaud click later runs for a
        // logged-in user.
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/info/v3/info/infoListByCatId", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"新闻\",\"user\":{\"name\":\"小编\",\"user_id\":\"5\"},"
                + "\"circle_name\":\"本地圈\",\"circle_link\":\"" + UrlScheme.appcode + "://columnHome?columnId=2\",\"applaud_count\":2,"
                + "\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\",\"type\":\"video\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"}]}]}");
        // The applaud answer is registered up front because the click posts to it and then waits
        // on the count.
        backend.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InfoListFragment fragment = new InfoListFragment();
        Bundle args = new Bundle();
        args.putString("cat_id", "6");
        // The fragment takes its category from the "cat_id" argument, which must be set before the
        // fragment is attached.
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so the fragment has its view and has
        // begun loading once this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list arrives off the main thread, so the adapter is polled until it holds the one
        // row.
        waitFor(() -> fragment.getAdapter().getCount() == 1);
        assertEquals("6", backend.requests("/mag/info/v3/info/infoListByCatId").get(0).params.get("cat_id"));

        // Passing a null convertView makes the adapter inflate a fresh row for position 0, with
        // the fragment's list as parent.
        View row = fragment.getAdapter().getView(0, null, (ListView) fragment.getView().findViewById(R.id.listview));
        // The row is attached to the activity window (-1 is MATCH_PARENT, -2 WRAP_CONTENT) so it
        // has a window for the clicks below.
        host.addContentView(row, new ViewGroup.LayoutParams(-1, -2));
        assertEquals("小编", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // With four pictures in the answer, the picture-count badge reads "+1".
        assertEquals("+1", ((TextView) row.findViewById(R.id.image_num)).getText().toString());
        // Only picture "b", the second in the list, has type "video", so the play overlay on the
        // second slot shows and the first stays hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_single_play_2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pic_layout_single_play_1).getVisibility());

        click(row.findViewById(R.id.thumbs_up));
        // The applaud request is asynchronous, so the test waits until the count shown goes from
        // the answered 2 to 3.
        waitFor(() -> "3".equals(((TextView) row.findViewById(R.id.pic_zan)).getText().toString()));
        assertEquals("31", backend.requests("/mag/circle/v1/show/contentAddApplaud").get(0).params.get("id"));
        click(row.findViewById(R.id.circle_name));
        // The circle link carries columnId=2, and that value must reach the started activity as a
        // string extra.
        assertEquals("2", shadowOf(host).getNextStartedActivity().getStringExtra("columnId"));
        // Resets the shared preference so later tests in the same process start with user id 0.
        Ioc.get(UserPreference.class).userId = 0;
    }
}
