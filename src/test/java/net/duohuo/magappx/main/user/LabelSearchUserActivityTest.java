/*
 * Robolectric tests of the screen that lists the users carrying one tag. It sends the tag_id extra
 * to userTagDetailsPage, puts the returned tag_name into its label and shows one row per user.
 * Picking a sex in the filter dialog reloads the list with a sex parameter. An unrecognised type
 * sends nothing and leaves the adapter null.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.idle;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LabelSearchUserActivityTest {

    @Test
    public void listsTheUsersOfATagAndFiltersBySex() throws Exception {
        Backend backend = Screens.backend();
        String path = "/mag/user/v1/user/userTagDetailsPage";
        // The reply holds one user plus the tag name that the header label is built from.
        backend.answer(path, "{\"success\":true,\"tag_name\":\"跑步\",\"list\":[{\"user_id\":\"9\",\"name\":\"阿跑\",\"sign\":\"每天五公里\",\"sex\":2}]}");
        final LabelSearchUserActivity activity = Screens.start(LabelSearchUserActivity.class, new Intent().putExtra("type", "1").putExtra("tag_id", "4"));

        waitFor(() -> activity.adapter.getCount() == 1);
        assertEquals(" “ 跑步 ” 标签", activity.labelV.getText().toString());
        // The first recorded request carries the tag_id taken from the intent.
        assertEquals("4", backend.requests(path).get(0).params.get("tag_id"));
        View row = Rows.row(activity.listview, 0);
        assertEquals("阿跑", ((TextView) row.findViewById(R.id.name)).getText().toString());

        // The R.id.screen view opens the filter dialog, which ShadowDialog.getLatestDialog then
        // returns.
        click(activity.findViewById(R.id.screen));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_female));
        // Choosing female triggers a second request to the same path. Only that second one is
        // expected to carry sex "2".
        waitFor(() -> backend.requests(path).size() == 2);
        assertEquals("2", backend.requests(path).get(1).params.get("sex"));
    }

    @Test
    public void anUnknownTypeListsNothing() {
        Backend backend = Screens.backend();
        // Type "7" is not handled, so no adapter is built and no request goes out.
        LabelSearchUserActivity activity = Screens.start(LabelSearchUserActivity.class, new Intent().putExtra("type", "7").putExtra("tag_id", "4"));
        idle();
        assertNull(activity.adapter);
        assertTrue(backend.requests().isEmpty());
    }
}
