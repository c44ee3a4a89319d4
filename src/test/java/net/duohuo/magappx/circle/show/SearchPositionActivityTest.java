/*
 * Checks the place search screen with a city given in the position_city extra. A keyword search
 * yields no places and shows the empty text. A picked place is then returned to the caller. The
 * test adds a place to the data adapter itself, clicks its row and reads the type, address and
 * converted coordinates from the result intent.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static net.duohuo.magappx.main.login.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchPositionActivityTest {

    @Test
    public void searchesTheCityByKeywordAndReturnsThePickedPlace() throws Exception {
        Screens.backend();
        final SearchPositionActivity activity = Screens.start(SearchPositionActivity.class,
                new Intent().putExtra("position_city", "杭州"));
        // The empty text stays hidden until a search has run.
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_text).getVisibility());

        activity.contentV.setText("西湖");
        click(activity.findViewById(R.id.search));
        // the map search stand-in finds no place
        DataPageAdapter places = (DataPageAdapter) ((HeaderViewListAdapter) activity.listV.getAdapter()).getWrappedAdapter();
        assertEquals(0, places.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_text).getVisibility());

        PoiInfo place = new PoiInfo();
        place.name = "西湖";
        place.location = new LatLng(30.2650, 120.1600);
        places.addAll(Collections.singletonList(place));
        // The first data row comes right after the headers, so its list position equals the header
        // count.
        int position = activity.listV.getHeaderViewsCount();
        activity.listV.performItemClick(places.getView(0, null, activity.listV), position, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // type 1 marks a picked place in the result.
        assertEquals(1, result.getIntExtra("type", 0));
        assertEquals("西湖", result.getStringExtra("address"));
        // Baidu's coordinates come back as GPS ones, a few hundred metres off
        assertEquals(30.2614, result.getDoubleExtra("lat", 0), 0.0005);
        assertEquals(120.1488, result.getDoubleExtra("lng", 0), 0.0005);
    }
}
