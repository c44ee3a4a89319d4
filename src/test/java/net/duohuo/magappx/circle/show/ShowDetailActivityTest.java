package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.content.pm.PackageInfo;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailActivityTest {

    @Test
    public void sharesOnlyToConfiguredPlatformsAndHidesAnUnreadableAssistPanel() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v1/Show/showViewv2", "{\"success\":true,\"data\":{\"id\":\"5\","
                + "\"user\":{\"id\":3,\"name\":\"小红\"},\"openShare\":true,"
                + "\"sharedata\":{\"title\":\"踏青\",\"linkurl\":\"https://app.example/s/5\"},"
                + "\"topicAssistItem\":{\"topicId\":\"7\",\"topicAssistanceNum\":\"很多\"}}}");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        final ShowDetailActivity activity = Screens.start(ShowDetailActivity.class, new Intent().putExtra("id", "5"));
        shadowOf(activity.getPackageManager()).installPackage(wechat);

        waitFor(() -> activity.findViewById(R.id.share_item) != null);
        assertEquals("5", backend.requests("/mag/circle/v1/Show/showViewv2").get(0).params.get("id"));
        // the assist item does not parse, so its panel is hidden
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.group_topic).getVisibility());
        assertNull(activity.findViewById(R.id.recomments));
        // no platform has its keys here, WeChat installed or not
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.qq).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.padding).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.share_item).getVisibility());
    }
}
