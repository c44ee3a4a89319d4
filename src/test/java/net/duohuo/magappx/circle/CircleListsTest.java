/*
 * Walks the circle browsing screens under Robolectric with canned server replies. It covers the
 * category list opening a category's circles, joining a circle from that list, the left category
 * menu of the all-circles screen, and the praise member list opening a user's home. Each test
 * registers answers with the fake backend, starts a screen, and waits until the data adapter holds
 * the expected rows. It then checks bound text, visibility and sent parameters. The two static
 * helpers are also used by the clock-in and forum tests.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CircleListsTest {

    /** The shown row at position i (attached, so its debounced clicks come through). */
    static View row(ListView list, int i) {
        // Pending work is run first; the list only holds child views for rows it has already laid
        // out.
        Screens.idle();
        // getChildAt counts only attached children, headers included, so the index is the data
        // position plus the header count minus the first visible position; with one header, first
        // visible 0 and i 1 it reads child 2. A row off screen yields null.
        return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
    }

    static ListAdapter rows(ListView list) {
        // ListView wraps its adapter in HeaderViewListAdapter once headers or footers are added;
        // unwrapping gives the data adapter, so getCount counts data rows only. Lists without the
        // wrapper are returned as they are.
        return list.getAdapter() instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
    }

    @Test
    public void aCategoryOpensItsCirclesWhereACircleIsJoinedOrLeft() throws Exception {
        final Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        // The category has id 4, which must come back as the cateId extra and then as cat_id on
        // the circle list request.
        backend.answer("/mag/circle/v1/circle/circleGroup", "{\"success\":true,\"list\":[{\"id\":4,\"name\":\"生活\",\"des\":\"衣食住行\",\"type\":\"1\"}]}");
        ClassifyAdditionActivity categories = Screens.start(ClassifyAdditionActivity.class, null);
        final ListView categoryList = categories.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(categoryList).getCount() == 1);
        View category = row(categoryList, 0);
        assertEquals("衣食住行", ((TextView) category.findViewById(R.id.des)).getText().toString());
        // The click goes to the circle_classify view inside the row, not to the row itself.
        Screens.click(category.findViewById(R.id.circle_classify));
        Intent opened = shadowOf(categories).getNextStartedActivity();
        assertEquals(CircleSortActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("cateId"));

        // The second circle has id 0, which the test expects to hide its join control.
        backend.answer("/mag/circle/v1/circle/circleList", "{\"success\":true,\"list\":[{\"id\":9,\"name\":\"跑步\",\"simpledes\":\"每天五公里\",\"joined\":false},"
                + "{\"id\":0,\"name\":\"公告\",\"joined\":false}]}");
        final List<String> joinEvents = new ArrayList<>();
        // Registered under this test's tag before the circle screen starts; each
        // circle_join_change event adds one entry, and that count is the only sign of a finished
        // join that the test reads.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "CircleListsTest", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                joinEvents.add("changed");
                return super.doInUI(event);
            }
        });
        // The intent captured from the category screen is started as it is, so its extras reach
        // the circle screen unchanged.
        CircleSortActivity circles = Screens.start(CircleSortActivity.class, opened);
        final ListView circleList = circles.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(circleList).getCount() == 2);
        assertEquals("生活", ((TextView) circles.findViewById(R.id.navi_title)).getText().toString());
        assertEquals("4", backend.requests("/mag/circle/v1/circle/circleList").get(0).params.get("cat_id"));
        View row = row(circleList, 0);
        assertEquals("每天五公里", ((TextView) row.findViewById(R.id.des)).getText().toString());
        // a circle without id has no join control
        assertEquals(View.GONE, row(circleList, 1).findViewById(R.id.add).getVisibility());
        // The join answer is registered after the list has loaded and before the tap that sends
        // it.
        backend.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        Screens.click(row.findViewById(R.id.add));
        // Waiting for exactly one entry expects a single join change from the single tap.
        Screens.waitFor(() -> joinEvents.size() == 1);
        assertEquals("9", backend.requests("/mag/circle/v1/show/circleAttention").get(0).params.get("circle_id"));
        // The same event name and tag are used as at registration so this listener is removed.
        Ioc.get(EventBus.class).unregisterListener("circle_join_change", "CircleListsTest");
    }

    @Test
    public void theLeftMenuMarksTheChosenCategoryAndAPraiseRowOpensTheUser() throws Exception {
        Backend backend = Screens.backend();
        // Two categories, ids 1 and 2; with none chosen, the screen is expected to load circles
        // for the first.
        backend.answer("/mag/circle/v1/circle/circleGroup", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"运动\"},{\"id\":2,\"name\":\"美食\"}]}");
        backend.answer("/mag/circle/v1/circle/allCircleList", "{\"success\":true,\"list\":[{\"id\":3,\"name\":\"篮球\"}]}");
        ShowAllCircleActivity all = Screens.start(ShowAllCircleActivity.class, null);
        final ListView left = all.findViewById(R.id.left_list);
        final ListView circles = all.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(circles).getCount() == 1);
        // The first category's id 1 is sent as cat_id for the initial circle list.
        assertEquals("1", backend.requests("/mag/circle/v1/circle/allCircleList").get(0).params.get("cat_id"));
        // list_line marks the chosen category: visible on the first row, and invisible (space
        // kept) on the second.
        assertEquals(View.VISIBLE, row(left, 0).findViewById(R.id.list_line).getVisibility());
        assertEquals(View.INVISIBLE, row(left, 1).findViewById(R.id.list_line).getVisibility());

        // The praise entry carries user 12, which is the id the opened home screen must receive.
        backend.answer("/mag/circle/v1/show/applaudPage", "{\"success\":true,\"list\":[{\"user_id\":\"12\",\"user\":{\"id\":12,\"name\":\"小明\"}}]}");
        // The id extra 30 is expected to be sent as content_id to applaudPage.
        PraiseMemberActivity praise = Screens.start(PraiseMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PraiseMemberActivity.class).putExtra("id", "30"));
        final ListView users = praise.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(users).getCount() == 1);
        assertEquals("30", backend.requests("/mag/circle/v1/show/applaudPage").get(0).params.get("content_id"));
        View user = row(users, 0);
        assertEquals("小明", ((TextView) user.findViewById(R.id.name)).getText().toString());
        // Tapping item_member in the row opens UserHomeActivity with that row's user id.
        Screens.click(user.findViewById(R.id.item_member));
        Intent home = shadowOf(praise).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("12", home.getStringExtra("userId"));
    }
}
