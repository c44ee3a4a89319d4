/*
 * Checks the video tab's list paging on the home screen. The config answer has a single tab,
 * circleVideo, so that tab's fragment loads page 1 into a two-column staggered grid. A downward
 * drag at the top asks for page 1 again. Scrolling to the end fetches page 2, and a page shorter
 * than the first (3 items against 10) stops further loading, so another scroll to the end sends
 * nothing. page builds the list answers and touch feeds raw touch events to the fragment's list.
 */
package net.duohuo.magappx.main.login;

import android.os.SystemClock;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.idle;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MagTestFragment2Test {
    /**
     * The video list endpoint, whose requests carry the page number.
     */
    static final String VIDEOS = "/mag/circle/v2/show/contentVideo";

    @Test
    public void theVideoTabPagesInTwoColumnsRefreshesOnPullAndStopsAfterAShortPage() throws Exception {
        final Backend backend = Screens.backend();
        backend.answer("/mag/index/v2/index/config", "{\"success\":true,\"data\":{\"tabs\":[{\"name\":\"视频\",\"link\":\"circleVideo\"}]}}");
        backend.answer(VIDEOS, page(10));
        final IndexTabActivity activity = Screens.start(IndexTabActivity.class, null);
        // Polls until the tab content is the video fragment and its adapter holds the 10 items of
        // page 1.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof MagTestFragment2
                && ((MagTestFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.tab_content)).recycleAdapter.getItemCount() == 10);
        final MagTestFragment2 fragment = (MagTestFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertEquals(2, ((StaggeredGridLayoutManager) fragment.mRecyclerView.getLayoutManager()).getSpanCount());
        // The first load asks for page "1".
        assertEquals("1", backend.requests(VIDEOS).get(0).params.get("page"));

        // pulled down at the top: page 1 again
        touch(fragment, MotionEvent.ACTION_DOWN, 10);
        // Moving from y 10 to 400 is a 390-pixel downward drag, which starts a refresh.
        touch(fragment, MotionEvent.ACTION_MOVE, 400);
        touch(fragment, MotionEvent.ACTION_UP, 400);
        waitFor(() -> backend.requests(VIDEOS).size() == 2);
        // Waits for the refresh answer to land before the next answer is scripted, so it cannot
        // pick up the short page.
        Screens.waitForNet();
        assertEquals("1", backend.requests(VIDEOS).get(1).params.get("page"));

        // scrolled to the end: the next page, a short one, then no more
        backend.answer(VIDEOS, page(3));
        // Drains the main looper so the refreshed list is laid out before scrolling.
        idle();
        // A scroll far past the content reaches the end of the list and triggers the next page.
        fragment.mRecyclerView.scrollBy(0, 100000);
        // The 10 refreshed items plus the 3 on page 2 make 13.
        waitFor(() -> fragment.recycleAdapter.getItemCount() == 13);
        assertEquals("2", backend.requests(VIDEOS).get(2).params.get("page"));
        // Scrolling back a little and then to the end again would trigger another load if more
        // pages were expected.
        fragment.mRecyclerView.scrollBy(0, -200);
        fragment.mRecyclerView.scrollBy(0, 100000);
        Thread.sleep(200);
        idle();
        // Still three requests: after the 3-item page no page 3 is asked for.
        assertEquals(3, backend.requests(VIDEOS).size());
    }

    /**
     * Builds a list answer with size items titled v0 to v(size-1), with commas only between items;
     * for example, page(2) gives two items.
     */
    static String page(int size) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < size; i++) {
            list.append(i == 0 ? "" : ",").append("{\"title\":\"v").append(i).append("\",\"user_name\":\"amy\"}");
        }
        return "{\"success\":true,\"list\":[" + list + "]}";
    }

    static void touch(MagTestFragment2 fragment, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down, move and up events share one timestamp at x 50, and the looper is drained after
        // each so the list reacts before the next.
        fragment.mRecyclerView.onTouchEvent(MotionEvent.obtain(now, now, action, 50, y, 0));
        idle();
    }
}
