/*
 * Checks the topic picker for a circle. On start it loads the circle's topics. Typing a keyword
 * sends a search, and when the answer has is_exist "false", a header row offers the typed text as
 * a new topic. Clicking that row finishes the screen with the wrapped name and a doDeal flag.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTopicActivityTest {

    @Test
    public void listsTheCircleTopicsAndOffersToCreateTheTypedOne() throws Exception {
        Backend backend = Screens.backend();
        // topicPage fills the list on start. topicSearch answers is_exist "false" with an empty
        // list, which makes the create row appear for the typed keyword.
        backend.answer("/mag/circle/v1/show/topicPage", "{\"success\":true,\"list\":[{\"name\":\"#春游#\",\"info\":\"12人参与\"}]}");
        backend.answer("/mag/circle/v1/Show/topicSearch", "{\"success\":true,\"is_exist\":\"false\",\"list\":[]}");
        final SearchTopicActivity activity = Screens.start(SearchTopicActivity.class,
                new Intent().putExtra("circle_id", "5").putExtra("isInput", "yes"));
        final HeaderViewListAdapter list = (HeaderViewListAdapter) activity.listView.getAdapter();
        final ListAdapter topics = list.getWrappedAdapter();
        waitFor(() -> topics.getCount() == 1);
        // circle_id from the start extra is sent with the list request, and the search request
        // below carries it too.
        assertEquals("5", backend.requests("/mag/circle/v1/show/topicPage").get(0).params.get("circle_id"));
        View row = topics.getView(0, null, activity.listView);
        assertEquals("#春游#", ((TextView) row.findViewById(R.id.name)).getText().toString());

        activity.contentV.setText("abc");
        // Setting the text is enough to send the search, with no button clicked.
        waitFor(() -> backend.requests("/mag/circle/v1/Show/topicSearch").size() == 1);
        Map<String, String> sent = backend.requests("/mag/circle/v1/Show/topicSearch").get(0).params;
        assertEquals("abc", sent.get("keyword"));
        assertEquals("5", sent.get("circle_id"));
        View head = null;
        // The create row lives in one of the headers, so every header view is built and the one
        // holding item_view is kept.
        for (int i = 0; i < list.getHeadersCount(); i++) {
            View v = list.getView(i, null, activity.listView);
            if (v.findViewById(R.id.item_view) != null) {
                head = v;
            }
        }
        final View createRow = head.findViewById(R.id.item_view);
        waitFor(() -> createRow.getVisibility() == View.VISIBLE);
        // The typed "abc" is wrapped in # marks as "#abc#", the same form as the listed topic
        // "#春游#".
        assertEquals("#abc#", ((TextView) head.findViewById(R.id.name)).getText().toString());
        assertEquals("相关话题", ((TextView) head.findViewById(R.id.title)).getText().toString());

        click(createRow);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("#abc#", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("doDeal", false));
    }
}
