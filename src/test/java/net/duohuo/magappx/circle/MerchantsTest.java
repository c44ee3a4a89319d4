/*
 * Drives the merchant list screen and then the store list screen against canned backend answers,
 * checking what each row shows and which request parameters are sent. The first merchant has a
 * click count, a distance and two tags. The second has no distance and an empty description, so
 * the two rows cover the filled case and the missing case. The store part answers the shop address
 * request and follows a tap on a store row into the map screen, reading the coordinates and title
 * from the started intent.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.StoreActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.circle.CircleListsTest.row;
import static net.duohuo.magappx.circle.CircleListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MerchantsTest {

    @Test
    public void merchantsShowTagsAndDistanceAndAStoreOpensTheMapAtIt() throws Exception {
        Backend backend = Screens.backend();
        // The answer is registered before the screen starts, so the list request made on start
        // finds it.
        backend.answer("/mag/user/v1/Merchant/businessList", "{\"success\":true,\"list\":["
                + "{\"user_id\":\"8\",\"name\":\"面馆\",\"shop_address\":\"东街1号\",\"click\":12,\"distance\":\"1.2km\","
                + "\"tags\":[{\"name\":\"老店\",\"color\":\"#FF0000\"},{\"name\":\"外卖\"}]},"
                + "{\"user_id\":\"9\",\"name\":\"茶馆\",\"des\":\"\",\"click\":0}]}");
        AllBusinessActivity merchants = Screens.start(AllBusinessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllBusinessActivity.class).putExtra("circleId", "5"));
        final ListView list = merchants.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(list).getCount() == 2);
        // The circleId extra passed in the intent is expected to reach the server as circle_id.
        assertEquals("5", backend.requests("/mag/user/v1/Merchant/businessList").get(0).params.get("circle_id"));
        View first = row(list, 0);
        // The click count of 12 is shown with the '喜欢' suffix, giving "12喜欢".
        assertEquals("12喜欢", ((TextView) first.findViewById(R.id.like)).getText().toString());
        assertEquals("1.2km", ((TextView) first.findViewById(R.id.distance)).getText().toString());
        FlowLayout tags = first.findViewById(R.id.topic_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals("老店", ((TextView) tags.getChildAt(0)).getText().toString());
        View second = row(list, 1);
        // Row two has no distance and an empty des, and both views are expected to be hidden
        // rather than left blank.
        assertEquals(View.GONE, second.findViewById(R.id.distance).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.des).getVisibility());

        backend.answer("/mag/user/v1/Merchant/businessShopsAddress", "{\"success\":true,\"list\":[{\"title\":\"东街店\",\"place_des\":\"东街1号\",\"lat\":30.5,\"lng\":114.3}]}");
        StoreActivity stores = Screens.start(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("userId", "8"));
        final ListView storeList = stores.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(storeList).getCount() == 1);
        // The userId extra travels as user_id, which ties the store list to merchant 8 from the
        // first list.
        assertEquals("8", backend.requests("/mag/user/v1/Merchant/businessShopsAddress").get(0).params.get("user_id"));
        View store = row(storeList, 0);
        assertEquals("东街店", ((TextView) store.findViewById(R.id.title)).getText().toString());
        Screens.click(store.findViewById(R.id.layout));
        Intent map = shadowOf(stores).getNextStartedActivity();
        assertEquals(ChatMapActivity.class.getName(), map.getComponent().getClassName());
        // The 0.0001 tolerance only allows for floating point error, because the lat value of 30.5
        // is expected to pass through unchanged.
        assertEquals(30.5, map.getDoubleExtra("latitude", 0), 0.0001);
        assertEquals("东街店", map.getStringExtra("title"));
    }
}
