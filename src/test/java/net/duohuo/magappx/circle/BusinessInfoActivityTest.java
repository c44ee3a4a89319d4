/*
 * Checks that BusinessInfoActivity chooses its content by the fid extra. Without one, it asks
 * circleView for the circle and fills the show card. With one, it asks forumDetail and fills the
 * thread box with the forum and its child forums. Both tests start from the same intent helper and
 * differ only in fid, so which path is answered decides which branch the screen is expected to
 * take.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusinessInfoActivityTest {

    /**
     * circle_id 5 and type_share 0 are fixed; passing null for fid puts a null extra, which is how
     * the first test gets the no-fid branch.
     */
    static Intent intent(String fid) {
        return new Intent(RuntimeEnvironment.getApplication(), BusinessInfoActivity.class)
                .putExtra("circle_id", "5").putExtra("fid", fid).putExtra("type_share", "0");
    }

    @Test
    public void withoutFidTheShowCardOfTheCircleShowsWithItsJoinBar() throws Exception {
        Backend backend = Screens.backend();
        // joined true in this reply is what makes the join label read as already joined below.
        backend.answer("/mag/circle/v1/show/circleView", "{\"success\":true,\"data\":{\"name\":\"商圈\",\"des\":\"吃喝玩乐\",\"joined\":true}}");
        final BusinessInfoActivity activity = Screens.start(BusinessInfoActivity.class, intent(null));
        final LinearLayout top = activity.findViewById(R.id.show_top);
        // The name view is looked up inside show_top, because both boxes use the same child ids;
        // the wait ends once the reply has been bound.
        Screens.waitFor(() -> "商圈".equals(((TextView) top.findViewById(R.id.name)).getText().toString()));

        assertEquals("5", backend.requests("/mag/circle/v1/show/circleView").get(0).params.get("circle_id"));
        // Without a fid, thread_box stays gone.
        assertEquals(View.GONE, activity.findViewById(R.id.thread_box).getVisibility());
        assertEquals("吃喝玩乐", ((TextView) top.findViewById(R.id.des)).getText().toString());
        assertEquals("已加入圈子", ((TextView) top.findViewById(R.id.join)).getText().toString());
    }

    @Test
    public void withFidTheThreadBoxShowsTheForumAndItsChildren() throws Exception {
        Backend backend = Screens.backend();
        // One child forum in the reply should give exactly one row in childs, and joined false
        // drives the join label asserted below.
        backend.answer("/mag/circle/v1/forum/forumDetail", "{\"success\":true,\"data\":{\"name\":\"本地商家\",\"joined\":false,"
                + "\"children\":[{\"id\":8,\"name\":\"美食商家\",\"simpledes\":\"好吃\"}]}}");
        final BusinessInfoActivity activity = Screens.start(BusinessInfoActivity.class, intent("12"));
        final LinearLayout childs = activity.findViewById(R.id.childs);
        Screens.waitFor(() -> childs.getChildCount() == 1);

        // Both the fid 12 and the circle_id 5 from the intent must reach forumDetail.
        Backend.Request request = backend.requests("/mag/circle/v1/forum/forumDetail").get(0);
        assertEquals("12", request.params.get("fid"));
        assertEquals("5", request.params.get("circle_id"));
        View box = activity.findViewById(R.id.thread_box);
        assertEquals(View.VISIBLE, box.getVisibility());
        // In this branch show_box is gone, the reverse of the first test.
        assertEquals(View.GONE, activity.findViewById(R.id.show_box).getVisibility());
        assertEquals("本地商家", ((TextView) box.findViewById(R.id.name)).getText().toString());
        assertEquals("加入版块", ((TextView) box.findViewById(R.id.join)).getText().toString());
        // With a non-empty children list, the child title is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.child_title).getVisibility());
        assertEquals("美食商家", ((TextView) childs.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }
}
