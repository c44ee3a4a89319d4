/*
 * Checks the friends' updates list. For a logged-in user, it requests userActivityPage with the
 * user's id and type 2, shows each entry's forum name and applaud count, and an applaud click
 * sends the entry's tid and raises the shown count by one. For a logged-out user, the fragment
 * shows the login prompt header, sends no request, and its more button opens LoginActivity.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.idle;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendDynamicActivityTest {

    static final String PAGE = "/mag/user/v1/User/userActivityPage";

    @Test
    public void listsFriendsUpdatesAndApplaudsOne() throws Exception {
        Backend backend = Screens.backend();
        // userId is set directly in UserPreference; the first page request reports it as user_id
        // "7".
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer(PAGE, "{\"success\":true,\"list\":[{\"id\":\"11\",\"tid\":\"21\",\"type\":\"forum\",\"title\":\"周末爬山\",\"forum_name\":\"户外\",\"applaud_count\":2,\"pics\":[]}]}");
        backend.answer("/mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        final FriendDynamicActivity activity = Screens.start(FriendDynamicActivity.class, new Intent());

        waitFor(() -> Rows.count(activity.listView) == 1);
        assertEquals("7", backend.requests(PAGE).get(0).params.get("user_id"));
        assertEquals("2", backend.requests(PAGE).get(0).params.get("type"));
        View row = Rows.row(activity.listView, 0);
        assertEquals("户外", ((TextView) row.findViewById(R.id.theme)).getText().toString());
        final TextView count = (TextView) row.findViewById(R.id.applauds_count);
        assertEquals("2", count.getText().toString());

        click(row.findViewById(R.id.applaudbox));
        // The count only changes after contentAddApplaud succeeds, going from 2 to 3, so it is
        // polled.
        waitFor(() -> "3".equals(count.getText().toString()));
        // The applaud names the content by tid 21, not by the entry's id 11.
        assertEquals("21", backend.requests("/mag/circle/v1/Forum/contentAddApplaud").get(0).params.get("content_id"));
    }

    @Test
    public void aLoggedOutTabShowsTheLoginPromptRowAndNoList() {
        Backend backend = Screens.backend();
        // userId 0 marks the user as logged out, and that state is what makes the fragment show
        // the prompt instead of loading.
        Ioc.get(UserPreference.class).userId = 0;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendDynamicFragment fragment = new FriendDynamicFragment();
        // commitNow attaches the fragment synchronously, and the idle that follows runs any work
        // it posted to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();

        ListView list = (ListView) fragment.getView().findViewById(R.id.listview);
        // The prompt is the last header view. With nothing scrolled, child index and adapter
        // position match, so headers minus one picks it.
        View prompt = list.getChildAt(list.getHeaderViewsCount() - 1);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // While logged out, the fragment never asks for the page.
        assertTrue(backend.requests(PAGE).isEmpty());
        click(prompt.findViewById(R.id.more));
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
