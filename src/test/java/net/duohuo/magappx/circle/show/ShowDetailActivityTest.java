/*
 * Exercises the show detail screen. The first test supplies a detail with share data and a topic
 * assist item whose count is not a number. It installs a package on the shadow package manager and
 * checks which share targets and panels are visible. The second test opens the detail through a
 * link with jumpToComment=1. It then applauds a comment, opens a reply, applauds the post from the
 * bottom bar, returns a comment result carrying a red packet and opens the share window, checking
 * counts and request parameters along the way.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
        // The package is installed after the screen starts, and the platform buttons are still
        // expected to stay hidden.
        shadowOf(activity.getPackageManager()).installPackage(wechat);

        waitFor(() -> activity.findViewById(R.id.share_item) != null);
        assertEquals("5", backend.requests("/mag/circle/v1/Show/showViewv2").get(0).params.get("id"));
        // the assist item does not parse, so its panel is hidden
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.group_topic).getVisibility());
        // The recomments view is expected to be absent in this state, so findViewById returns
        // null.
        assertNull(activity.findViewById(R.id.recomments));
        // no platform has its keys here, WeChat installed or not
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.wx_friend).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.qq).getVisibility());
        // padding and share_item stay visible even when no platform button is shown.
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.padding).getVisibility());
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.share_item).getVisibility());
    }

    @Test
    public void listsTheCommentsUnderTheDetailAndItsBarApplaudsCommentsAndShares() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v1/Show/showViewv2", "{\"success\":true,\"data\":{\"id\":\"5\",\"applaudCount\":2,\"commentCount\":1,"
                + "\"red_packet\":{\"has_red_packet\":true},\"sharedata\":{\"title\":\"踏青\",\"linkurl\":\"https://app.example/s/5\"}}}");
        backend.answer("/mag/circle/v2/show/showCommentv2", "{\"success\":true,\"list\":[{\"id\":\"31\",\"content\":\"好\",\"applaud_count\":2,"
                + "\"user\":{\"name\":\"甲\"},\"lzl\":[{\"user_name\":\"乙\",\"content\":\"对\"}],\"lzl_count\":1}]}");
        backend.answer("/mag/circle/v1/show/applaudComment", "{\"success\":true}");
        backend.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        // userId 7 is set before opening, and it is reset to 0 at the end of the test.
        Ioc.get(UserPreference.class).userId = 7;
        final ShowDetailActivity activity = Links.open(Links.app + "showView?id=5&jumpToComment=1");
        final ListView list = activity.findViewById(R.id.listview);
        final View bar = activity.findViewById(R.id.comment_bar);
        // Both the comment row and the bar's count view must be present, because the detail and
        // the comments come from separate requests.
        waitFor(() -> Rows.count(list) == 1 && bar.findViewById(R.id.zan_number) != null);
        // Comments are fetched by content_id, which is the detail id 5.
        assertEquals("5", backend.requests("/mag/circle/v2/show/showCommentv2").get(0).params.get("content_id"));

        final View row = Rows.row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.reply_lzl_first).getVisibility());
        // The one lzl entry fills the first reply line and leaves the second hidden.
        assertEquals(View.GONE, row.findViewById(R.id.reply_lzl_second).getVisibility());
        click(row.findViewById(R.id.applauds_icon));
        // applaud_count 2 plus the tap gives "3". The row is looked up again each time the wait
        // checks.
        waitFor(() -> "3".equals(((TextView) Rows.row(list, 0).findViewById(R.id.applauds_count)).getText().toString()));
        assertEquals("31", backend.requests("/mag/circle/v1/show/applaudComment").get(0).params.get("comment_id"));
        click(Rows.row(list, 0).findViewById(R.id.reply_icon));
        String replyUrl = Links.next(activity).getStringExtra("postUrl");
        // The reply URL ends with both the content id 5 and the tapped comment's id 31.
        assertTrue(replyUrl, replyUrl.endsWith("contentAddComment?content_id=5&comment_id=31"));

        // has_red_packet true shows the red marker on the share icon.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.share_icon_red).getVisibility());
        click(bar.findViewById(R.id.applauds_icon));
        // applaudCount 2 plus one tap gives "3" on the bar.
        waitFor(() -> "3".equals(((TextView) bar.findViewById(R.id.zan_number)).getText().toString()));
        assertEquals("5", backend.requests("/mag/circle/v1/show/contentAddApplaud").get(0).params.get("content_id"));

        click(bar.findViewById(R.id.comment));
        Intent comment = Links.next(activity);
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertTrue(comment.getStringExtra("postUrl").endsWith("contentAddComment?content_id=5"));
        String answer = "{\"success\":true,\"data\":{\"reply_redpacket_key\":\"rk\",\"user_name\":\"楼主\",\"des\":\"回复有红包\"}}";
        // The comment screen returns a JSON answer. Its reply_redpacket_key leads to the packet
        // popup checked below, filled from user_name and des.
        shadowOf(activity).receiveResult(comment, Activity.RESULT_OK, new Intent().putExtra("result", answer));
        // A returned comment triggers a second showCommentv2 request, and commentCount goes from 1
        // to 2.
        waitFor(() -> backend.requests("/mag/circle/v2/show/showCommentv2").size() == 2);
        assertEquals("2", ((TextView) bar.findViewById(R.id.comment_number)).getText().toString());
        View packet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("楼主", ((TextView) packet.findViewById(R.id.name)).getText().toString());
        assertEquals("回复有红包", ((TextView) packet.findViewById(R.id.des)).getText().toString());

        click(bar.findViewById(R.id.share_icon));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareDynamicPopWindow);
        // Resets the user id so that later tests do not start with user 7.
        Ioc.get(UserPreference.class).userId = 0;
    }
}
