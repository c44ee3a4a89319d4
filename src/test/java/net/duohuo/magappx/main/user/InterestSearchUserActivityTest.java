/*
 * Robolectric tests of the interest-tag screen. With a nonzero user id and type "1", the screen
 * fetches the interest groups, splits each group's tags into rows of three, and a tapped tag
 * starts LabelSearchUserActivity with that tag's id and the same type. An unrecognised type makes
 * no request and leaves the adapter null. A user id of 0 does the same and also starts the login
 * screen. Each test gets its backend from Screens.backend() and sets UserPreference.userId through
 * Ioc before starting the activity, because the screen checks that id when it starts.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.idle;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterestSearchUserActivityTest {

    @Test
    public void groupsTheTagsInRowsOfThreeAndOpensTheUsersOfATag() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        // One group holds four tags. At three per row they split into a row of three and a row of
        // one, which is why the wait below is for an adapter count of 2 and not 4 or 1.
        backend.answer("/mag/user/v1/user/interestInPeopleList", "{\"success\":true,\"list\":[{\"group_name\":\"运动\",\"group_id\":\"3\",\"tag\":["
                + "{\"id\":\"1\",\"name\":\"跑步\"},{\"id\":\"2\",\"name\":\"游泳\"},{\"id\":\"3\",\"name\":\"篮球\"},{\"id\":\"4\",\"name\":\"足球\"}]}]}");
        final InterestSearchUserActivity activity = Screens.start(InterestSearchUserActivity.class, new Intent().putExtra("type", "1"));

        // The load is asynchronous, so waitFor polls until the adapter holds both rows.
        waitFor(() -> activity.adapter.getCount() == 2);
        assertEquals("全部标签", activity.getTitle().toString());
        // Rows.row idles the looper first, then maps the data index to the attached child,
        // offsetting by header count and first visible position.
        View first = Rows.row(activity.listview, 0);
        assertEquals("运动", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // The third slot of the first row holds the third tag of the group.
        assertEquals("篮球", ((TextView) first.findViewById(R.id.tag3)).getText().toString());
        View second = Rows.row(activity.listview, 1);
        // The group title shows on the group's first row only; the continuation row hides it with
        // GONE.
        assertEquals(View.GONE, second.findViewById(R.id.title).getVisibility());
        assertEquals("足球", ((TextView) second.findViewById(R.id.tag1)).getText().toString());
        // The unused slots of a short last row are INVISIBLE rather than GONE, so they keep their
        // space in the layout.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tag2).getVisibility());

        click(second.findViewById(R.id.tag1));
        // Robolectric records started intents, and getNextStartedActivity returns the next one not
        // yet consumed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelSearchUserActivity.class.getName(), next.getComponent().getClassName());
        // The tag id comes from the tapped tag (the fourth, id "4"), and the type is passed
        // through unchanged from the screen's own extra.
        assertEquals("4", next.getStringExtra("tag_id"));
        assertEquals("1", next.getStringExtra("type"));
    }

    @Test
    public void anUnknownTypeListsNothing() {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        // Type "5" is not handled. The screen builds no adapter and sends nothing.
        InterestSearchUserActivity activity = Screens.start(InterestSearchUserActivity.class, new Intent().putExtra("type", "5"));
        // Running pending looper tasks first means any load the screen had queued would already
        // appear in the recorded requests.
        idle();
        assertNull(activity.adapter);
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void aLoggedOutUserIsSentToLogInFirst() {
        Backend backend = Screens.backend();
        // A user id of 0 counts as logged out. The screen must then neither load nor build an
        // adapter.
        Ioc.get(UserPreference.class).userId = 0;
        InterestSearchUserActivity activity = Screens.start(InterestSearchUserActivity.class, new Intent().putExtra("type", "1"));
        idle();
        assertNull(activity.adapter);
        assertTrue(backend.requests().isEmpty());
        // The login screen is checked by its class name string.
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
