/*
 * Opens the staggered video list through an app-scheme address that carries the circle id, a sort
 * parameter and three header configuration blocks as URL-encoded JSON. The test takes the activity
 * class from the intent that the scheme handler started and builds that activity with the same
 * intent, so the extras reach the fragment. It then waits for the fragment's recycler adapter to
 * hold both videos. Finally it checks that the first contentNewv3 request merged the circle id,
 * the sort value and page 1, and that only the configured header part was rendered.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowStaggeredVideoListFragmentTest {

    @Test
    public void showsTheCircleVideosUnderTheConfiguredHeaders() throws Exception {
        Backend backend = Screens.backend();
        // Two video entries with a title, a picture and a user name; the adapter should end up
        // holding both, in this order.
        backend.answer("/mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":["
                + "{\"title\":\"湖边日落\",\"pic\":\"https://app.example/1.jpg\",\"user_name\":\"小明\"},"
                + "{\"title\":\"山顶云海\",\"pic\":\"https://app.example/2.jpg\",\"user_name\":\"小红\"}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, UrlScheme.appcode + "://showStaggeredVideoListFragment?circle_id=5"
                + "&multiple_params=" + Uri.encode("{\"sort\":\"video\"}")
                + "&circle_basic_information=" + Uri.encode("{\"name\":\"摄影圈\",\"des\":\"拍照的人\"}")
                + "&circle_active_list=" + Uri.encode("{\"list\":[{\"head\":\"https://app.example/h.jpg\"}]}")
                + "&circle_index_config=" + Uri.encode("{\"basic_information\":\"1\",\"active_list\":\"0\"}"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The host activity is not named in the test: its class is read from the started intent's
        // component, so the test follows whatever screen the scheme resolves to.
        Class<? extends FragmentActivity> hostClass = Class.forName(started.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        FragmentActivity host = Robolectric.buildActivity(hostClass, started).setup().get();
        // The list fragment must be the first fragment the host adds, or this cast fails.
        final ShowStaggeredVideoListFragment fragment = (ShowStaggeredVideoListFragment) host.getSupportFragmentManager().getFragments().get(0);

        waitFor(() -> fragment.getRecycleAdapter().getItemCount() == 2);
        Map<String, String> sent = backend.requests("/mag/circle/v1/show/contentNewv3").get(0).params;
        assertEquals("5", sent.get("circle_id"));
        // The "sort" value comes from the multiple_params JSON and is sent as its own request
        // parameter, next to page "1" for the first page.
        assertEquals("video", sent.get("sort"));
        assertEquals("1", sent.get("page"));
        assertEquals("湖边日落", fragment.getRecycleAdapter().getValues().get(0).getString("title"));
        // the basic information is configured, the active users are not
        assertEquals("摄影圈", ((TextView) fragment.getView().findViewById(R.id.name)).getText().toString());
        // head1 belongs to the active-users header, which is switched off, so the view is not in
        // the fragment at all rather than just hidden.
        assertNull(fragment.getView().findViewById(R.id.head1));
    }
}
