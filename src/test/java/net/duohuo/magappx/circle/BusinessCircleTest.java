/*
 * Drives the merchant circle screen under Robolectric against canned server replies. The test
 * registers JSON answers for the circle home and join paths, starts BusinessListActivity with a
 * circle id and fid, and checks the header, icons, merchant card and coupons against that reply.
 * It also reads back the parameters the screen sent. It then checks that tapping the join label
 * flips it once the join call returns, and that the floating button opens the post screen for the
 * same circle.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessCircleTest {

    @Test
    public void theBusinessCircleShowsItsHeadAndJoinsAndPosts() throws Exception {
        final Backend backend = Screens.backend();
        // A nonzero user id is put into UserPreference before the screen starts, ahead of the join
        // tap later in the test.
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/user/v1/Merchant/businessCircleHome", "{\"success\":true,\"data\":{\"name\":\"美食商圈\",\"simple_des\":\"好吃的都在这\",\"isjoined\":false,"
                + "\"naviicons\":{\"display\":1,\"line_item_count\":4,\"line\":1,\"items\":[{\"name\":\"外卖\",\"link\":\"\"},{\"name\":\"团购\",\"link\":\"\"}]},"
                + "\"business\":[{\"user_id\":\"8\",\"name\":\"面馆\",\"distance\":\"\",\"shop_address\":\"东街1号\"}],"
                + "\"coupon_items\":[{\"name\":\"满50减10\",\"des\":\"全场通用\"}]}}");
        backend.answer("/mag/circle/v1/show/circleAttention", "{\"success\":true}");
        // circleId 5 and fid 12 travel as extras; the assertions expect them back as circle_id on
        // the home request and as fid on the forumView request.
        final BusinessListActivity activity = Screens.start(BusinessListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class).putExtra("circleId", "5").putExtra("fid", "12"));
        // The title only matches once the home reply has been bound, so waiting on it keeps the
        // assertions below from reading an unloaded screen.
        Screens.waitFor(() -> "美食商圈".equals(((TextView) activity.findViewById(R.id.merchantTitle)).getText().toString()));
        assertEquals("5", backend.requests("/mag/user/v1/Merchant/businessCircleHome").get(0).params.get("circle_id"));
        // No answer is registered for forumView, so only the request and its fid are checked, not
        // anything it would show.
        assertEquals("12", backend.requests("/mag/circle/v2/forum/forumView").get(0).params.get("fid"));

        assertEquals("好吃的都在这", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        // Two icons with four per line and one line are expected to give a single child in
        // icon_box.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.icon_box)).getChildCount());
        // one merchant shows its card, without a distance only the address
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bussiness_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pic_scroll_item).getVisibility());
        assertEquals("东街1号", ((TextView) activity.findViewById(R.id.merchant_address)).getText().toString());
        // Each coupon item becomes one child of couponBox, and its name is read from that child's
        // own name view.
        LinearLayout coupons = activity.findViewById(R.id.couponBox);
        assertEquals(1, coupons.getChildCount());
        assertEquals("满50减10", ((TextView) coupons.getChildAt(0).findViewById(R.id.name)).getText().toString());

        final TextView join = activity.findViewById(R.id.join);
        assertEquals("加入", join.getText().toString());
        // The label changes only after the circleAttention answer comes back, so the request list
        // is read after the wait.
        Screens.click(join);
        Screens.waitFor(() -> "已加入".equals(join.getText().toString()));
        assertEquals("5", backend.requests("/mag/circle/v1/show/circleAttention").get(0).params.get("circle_id"));

        // The floating button makes no server call; Robolectric's shadow records the started
        // intent, which must target ThreadPostActivity and carry circle id 5.
        Screens.click(activity.findViewById(R.id.floatButton));
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadPostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("5", post.getStringExtra("circleId"));
    }
}
