/*
 * Exercises DataPageAdapter against a local Backend that replies to PATH with the JSON set by
 * answer and records every request. setUp builds an adapter with one fixed parameter, one shared
 * value read by ItemView, and a load callback that logs each page number with its Result. await
 * then drives the main looper until the expected count of callbacks has arrived. The tests cover
 * paging forward, stopping at an empty page, refreshing back to page 1, single-page mode, and
 * failed loads.
 */
package net.duohuo.core.adapter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataPageAdapterTest {
    static final String PATH = "/mag/user/v1/User/blacks";

    public static class Item {
        public String name;
    }

    /**
     * Row view that shows an item's name followed by the value the adapter stored under suffix.
     */
    public static class ItemView extends DataView<Item> {
        TextView nameV;

        public ItemView(android.content.Context context) {
            super(context);
            nameV = new TextView(context);
            setView(nameV);
        }

        @Override
        public void bindView(Item data) {
            nameV.setText(data.name + get("suffix"));
        }
    }

    Backend backend;
    Activity activity;
    DataPageAdapter adapter;
    final List<Integer> pages = new ArrayList<>();
    final List<Result> results = new ArrayList<>();

    @Before
    public void setUp() {
        // Ioc gets the application before Backend and the adapter are created.
        Ioc.init(RuntimeEnvironment.getApplication());
        backend = Backend.start();
        backend.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new DataPageAdapter(activity, "https://app.example" + PATH, Item.class, ItemView.class);
        // Sent with every page request, as the first request's uid of 7 shows.
        adapter.param("uid", 7);
        // Read back by each ItemView through get, so every row ends with an exclamation mark.
        adapter.set("suffix", "!");
        // Runs for each finished load, failed ones included, and records pages in the order the
        // callbacks arrive.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                pages.add(page);
                results.add((Result) task.getResult());
            }
        });
    }

    void await(int count) throws InterruptedException {
        // Polls up to 1000 times with a 10ms sleep, about ten seconds, idling the main looper each
        // time because the callbacks only run once that looper is idled. The final assert fails on
        // a timeout and also on extra callbacks.
        for (int i = 0; i < 1000 && pages.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(activity.getMainLooper()).idle();
        }
        assertEquals(count, pages.size());
    }

    String row(int position) {
        // A null convertView makes the adapter build a fresh row; the cast relies on getView
        // returning the TextView that ItemView passed to setView.
        return ((TextView) adapter.getView(position, null, new FrameLayout(activity))).getText().toString();
    }

    @Test
    public void loadsPagesIntoDataViewsAndStopsAtAnEmptyPage() throws Exception {
        backend.answer(PATH, "{\"success\":true,\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        // The first next() asks for page 1.
        adapter.next();
        await(1);
        assertEquals(2, adapter.getCount());
        assertEquals("a!", row(0));
        assertEquals("b!", row(1));
        assertEquals("GET", backend.requests(PATH).get(0).method);
        // page is added by the adapter and uid comes from param; both are read back as strings
        // from the GET request.
        assertEquals("1", backend.requests(PATH).get(0).params.get("page"));
        assertEquals("7", backend.requests(PATH).get(0).params.get("uid"));

        backend.answer(PATH, "{\"success\":true,\"list\":[{\"name\":\"c\"}]}");
        adapter.next();
        await(2);
        assertEquals("2", backend.requests(PATH).get(1).params.get("page"));
        // Page 2 is appended, so the row count grows from 2 to 3.
        assertEquals(3, adapter.getCount());
        assertEquals("c!", row(2));

        backend.answer(PATH, "{\"success\":true,\"list\":[]}");
        adapter.next();
        await(3);
        // After a page comes back with an empty list, this next() sends nothing, so the request
        // count stays at 3.
        adapter.next();
        assertEquals(3, backend.requests(PATH).size());

        backend.answer(PATH, "{\"success\":true,\"list\":[{\"name\":\"d\"}]}");
        // refresh starts again from page 1 and replaces the rows instead of appending, leaving 1.
        adapter.refresh();
        await(4);
        assertEquals("1", backend.requests(PATH).get(3).params.get("page"));
        assertEquals(1, adapter.getCount());
        assertEquals("d!", row(0));
    }

    @Test
    public void failedPageKeepsTheRowsAndStillReachesTheCallBacks() throws Exception {
        backend.answer(PATH, "{\"success\":true,\"list\":[{\"name\":\"a\"}]}");
        // In single-page mode the first page is also the last, so the second next() below makes no
        // request.
        adapter.singlePage();
        adapter.next();
        await(1);
        adapter.next();
        assertEquals(1, backend.requests(PATH).size());

        // A reply that parses but reports success false.
        backend.answer(PATH, "{\"success\":false,\"msg\":\"no\"}");
        adapter.refresh();
        await(2);
        assertFalse(results.get(1).success());
        // The failed refresh still reaches the callback with its Result, and the row from the
        // earlier load stays.
        assertEquals(1, adapter.getCount());

        // With no answer set for PATH, the refresh gets no list back.
        backend.reset();
        adapter.refresh();
        await(3);
        // Even then the callback runs, with page 1 and a Result that is not successful and has no
        // list, while the old row keeps its text.
        assertEquals(Integer.valueOf(1), pages.get(2));
        assertFalse(results.get(2).success());
        assertNull(results.get(2).getList());
        assertEquals(1, adapter.getCount());
        assertTrue(row(0).startsWith("a"));
    }
}
