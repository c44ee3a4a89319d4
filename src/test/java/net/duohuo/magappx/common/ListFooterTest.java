/*
 * Checks that a paged list with nothing after its first answer shows the end-of-list footer text,
 * and that tapping that footer sends no further request. Two screens go through the scripted
 * Backend. The first is the certification list, started directly. The second is a user home opened
 * by app link with openBusinessHome=1. Each answer is registered before the screen that asks for
 * it is opened.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListFooterTest {

    /**
     * Reads the footer label by casting getFootV() to LinearLayout and its child at index 1 to
     * TextView, so a footer with another structure fails here with a cast error or null.
     */
    static String foot(MagListView list) {
        return ((TextView) ((LinearLayout) list.getFootV()).getChildAt(1)).getText().toString();
    }

    @Test
    public void aListWithNoNextPageOffersNoMore() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/user/v1/User/myCert", "{\"success\":true,\"list\":[{\"id\":1,\"name\":\"教师\",\"cert_status\":1}]}");
        final MagListView certs = Screens.start(UserAuthenticationActivity.class, new Intent()).findViewById(R.id.listview);
        // Waits for the one row from the answer to be bound; reading the footer earlier could see
        // its state before the response arrives.
        Screens.waitFor(() -> Rows.count(certs) == 1);
        assertEquals("没有更多了", foot(certs));
        // The footer is tapped and network work drained, yet exactly one myCert request must
        // exist: the first load only, no next page.
        Screens.click(certs.getFootV());
        Screens.waitForNet();
        assertEquals(1, backend.requests("/mag/user/v1/User/myCert").size());

        // the shop details tab loads nothing
        backend.answer("/mag/user/v2/user/userHomev2", "{\"success\":true,\"data\":{\"user_id\":\"8\",\"name\":\"面馆\",\"is_home_show\":true}}");
        // An empty list for the activity page still has to end with the end-of-list footer, so
        // zero rows must not leave the footer in a loading state.
        backend.answer("/mag/user/v1/User/userActivityPage", "{\"success\":true,\"list\":[]}");
        final Activity home = Links.open(Links.app + "userHome?userId=8&openBusinessHome=1");
        // findViewById stays null until the home screen inflates its list, so the wait polls for
        // it before the footer is read.
        Screens.waitFor(() -> home.findViewById(R.id.listview) != null);
        assertEquals("没有更多了", foot((MagListView) home.findViewById(R.id.listview)));
    }
}
