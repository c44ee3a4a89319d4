/*
 * Checks the circle tab of the index screen. The config reply defines a single tab linked to
 * circle, and the classify reply supplies one class with three circles, which the tab shows two
 * per row under the class title. It then fires the join-change and sign-out events on the shared
 * EventBus and expects each to cause one more classify request, counted through the fake backend.
 * The rows helper returns null until the list and its adapter exist, so the first wait can poll
 * while the tab is still being built.
 */
package net.duohuo.magappx.circle;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {
    /**
     * Path of the classify list, used both for the answer and for counting requests after each
     * event.
     */
    static final String CLASSES = "/mag/circle/v1/circle/circleClassifyList";

    @Test
    public void circleTabShowsCirclesTwoPerRowUnderTheirClassAndRefreshesOnJoinAndLogout() throws Exception {
        final Backend backend = Screens.backend();
        backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"圈子\",\"link\":\"circle\"}]}}");
        // Three circles in one class with post_today 3, 0 and 1; these values decide the counts
        // and badges checked below.
        backend.answer(CLASSES, "{\"success\":true,\"tops\":[],\"list\":[{\"name\":\"美食\",\"circle_list\":["
                + "{\"id\":1,\"name\":\"火锅\",\"post_today\":3,\"link\":\"magapp://forumThreadList?fid=1\"},"
                + "{\"id\":2,\"name\":\"烧烤\",\"post_today\":0},{\"id\":3,\"name\":\"甜品\",\"post_today\":1}]}]}");
        IndexTabActivity activity = Screens.start(IndexTabActivity.class, null);
        // Three circles at two per row give 2 rows, that is 3 / 2 rounded up.
        Screens.waitFor(() -> rows(activity) != null && rows(activity).getCount() == 2);
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter rows = rows(activity);
        assertEquals("圈子", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());

        // a row of two, then a row of one
        View first = rows.getView(0, null, list);
        // The first row of a class shows the class name, and its two slots hold the first and
        // second circles.
        assertEquals("美食", ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals("火锅", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("烧烤", ((TextView) first.findViewById(R.id.names)).getText().toString());
        assertEquals("3", ((TextView) first.findViewById(R.id.number)).getText().toString());
        // post_today 0 leaves the right-hand count invisible rather than gone, so the row keeps
        // its layout.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.numbers).getVisibility());
        View second = rows.getView(1, null, list);
        // Later rows of the same class hide the class title entirely.
        assertEquals(View.GONE, second.findViewById(R.id.text).getVisibility());
        assertEquals("甜品", ((TextView) second.findViewById(R.id.name)).getText().toString());
        // The odd third circle leaves the right slot invisible.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.item_right).getVisibility());

        Ioc.get(EventBus.class).fireEvent("circle_join_change");
        // The first load was request 1; circle_join_change is expected to make request 2, and
        // sign_out then request 3.
        Screens.waitFor(() -> backend.requests(CLASSES).size() == 2);
        Ioc.get(EventBus.class).fireEvent("sign_out");
        Screens.waitFor(() -> backend.requests(CLASSES).size() == 3);
    }

    static ListAdapter rows(IndexTabActivity activity) {
        ListView list = activity.findViewById(R.id.listview);
        // Unlike CircleListsTest.rows, this casts straight to HeaderViewListAdapter, so it expects
        // the tab list to carry a header wrapper.
        return list == null || list.getAdapter() == null ? null : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }
}
