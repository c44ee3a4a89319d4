/*
 * Drives the circle show screens under Robolectric: the show detail, the plain show list, the
 * two-column waterfall list, the recommended topics list and the latest-content square. Each test
 * registers canned JSON for the endpoint paths its screen calls, opens the screen through a Links
 * address, and waits until rows or views exist. It then asserts on the rendered text and
 * visibility and on the parameters of the requests the backend recorded. The login and logout
 * hooks share the backend field and set the user id before each test and restore it afterwards.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowRowsTest {
    /**
     * Replaced before every test by login, so requests recorded by one test never show up in
     * another.
     */
    Backend backend;

    @Before
    public void login() {
        // The applaud answer is registered here rather than in each test, so any test that clicks
        // an applaud control gets a success reply.
        backend = Screens.backend();
        backend.answer("/mag/circle/v1/show/contentAddApplaud", "{\"success\":true}");
        // A non-zero user id for the whole test; logout puts it back to 0 so the next test starts
        // from the same value.
        Ioc.get(UserPreference.class).userId = 7;
    }

    @After
    public void logout() {
        // Runs even when a test fails, so a failed test cannot leave the id at 7.
        Ioc.get(UserPreference.class).userId = 0;
    }

    @Test
    public void detailShowsTheRewardNoticeApplaudsInPlaceAndRanksTheContributors() throws Exception {
        // Detail of show 5 with hot value "30", a reward with two rule lines, and one related show
        // (id 8) that has picsCount 3 but only one picture in pics, and an applaud count of 3.
        backend.answer("/mag/circle/v1/Show/showViewv2", "{\"success\":true,\"data\":{\"id\":\"5\",\"user\":{\"id\":3,\"name\":\"小红\"},"
                + "\"topicAssistItem\":{\"topicId\":\"7\",\"hotRank\":{\"hot\":\"30\",\"rank\":\"2\",\"weekRank\":\"1\"},\"topicAssistanceNum\":2,\"topicAssistanceStatus\":1},"
                + "\"reward\":{\"user_name\":\"管理员\",\"create_time_str\":\"昨天\",\"rule_content\":[\"写得好\",\"奖励10金币\"]},"
                + "\"interested\":[{\"id\":\"8\",\"content\":\"湖边\",\"user\":{\"id\":4,\"name\":\"小明\"},\"pics\":[{\"tburl\":\"https://app.example/1.jpg\"}],\"picsCount\":3,\"applaud_count\":3}]}}");
        backend.answer("/mag/circle/v1/showTopicTask/showContentAssistanceList", "{\"success\":true,\"list\":[{\"id\":4,\"name\":\"小明\",\"hot\":\"12\"},{\"id\":9,\"name\":\"小刚\",\"hot\":\"6\"}]}");
        final ShowDetailActivity activity = Links.open(Links.app + "showView?id=5");
        // The recomments view appears only once the detail answer has been rendered, so the view
        // lookups below wait on it.
        waitFor(() -> activity.findViewById(R.id.recomments) != null);
        ViewGroup box = activity.findViewById(R.id.box);
        assertEquals("30", ((TextView) box.findViewById(R.id.hot_number)).getText().toString());

        // Child 1 of the box is the reward block; its title joins user_name and create_time_str
        // with "·", giving "管理员·昨天".
        View reward = box.getChildAt(1);
        assertEquals("管理员·昨天", ((TextView) reward.findViewById(R.id.name)).getText().toString());
        ViewGroup lines = reward.findViewById(R.id.layout);
        // Only the first rule line gets the reviewer's name and "评论：" in front of it; the second
        // line is shown unchanged.
        assertEquals("管理员评论：写得好", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("奖励10金币", ((TextView) lines.getChildAt(1)).getText().toString());

        View interested = box.getChildAt(2);
        // The count comes from picsCount (3), not from the length of the pics array (1), so it
        // reads "3图".
        assertEquals("3图", ((TextView) interested.findViewById(R.id.pic_number)).getText().toString());
        assertEquals("3", ((TextView) interested.findViewById(R.id.applauds_count)).getText().toString());
        click(interested.findViewById(R.id.applaudbox));
        // Checked straight after the click, before the request has been seen: the count goes up in
        // place from 3 to 4 without waiting for the server.
        assertEquals("4", ((TextView) interested.findViewById(R.id.applauds_count)).getText().toString());
        waitFor(() -> backend.requests("/mag/circle/v1/show/contentAddApplaud").size() == 1);
        // The applaud is sent for the related show's id 8, not for the detail's id 5.
        assertEquals("8", backend.requests("/mag/circle/v1/show/contentAddApplaud").get(0).params.get("content_id"));

        click(box.findViewById(R.id.contribution_rank));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The ranking list is child 1 of the popup's content view; the lookup breaks if the popup
        // layout changes that order.
        final ListView ranking = (ListView) ((ViewGroup) pop.getContentView()).getChildAt(1);
        waitFor(() -> Rows.count(ranking) == 2);
        // The contribution list is requested for the detail's own id 5.
        assertEquals("5", backend.requests("/mag/circle/v1/showTopicTask/showContentAssistanceList").get(0).params.get("content_id"));
        View second = ranking.getAdapter().getView(1, null, ranking);
        // The second contributor (hot "6") is numbered from its position plus one, which gives
        // rank "2", and its tip reads "贡献6热度值".
        assertEquals("2", ((TextView) second.findViewById(R.id.rank_number)).getText().toString());
        assertEquals("贡献6热度值", ((TextView) second.findViewById(R.id.contribution_tip)).getText().toString());
    }

    @Test
    public void showListApplaudsAShowAndShowsAJigsawVoteOfTwoEntriesOnly() throws Exception {
        // Three rows: a plain show with a picture, a jigsaw ("pintu") show with a cover and a
        // two-option vote, and a jigsaw show whose vote has only one option and no cover.
        backend.answer("/mag/circle/v1/show/contentNew", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"content\":\"湖边\",\"pics\":[{\"tburl\":\"https://app.example/1.jpg\"}]},"
                + "{\"id\":\"2\",\"style_type\":\"pintu\",\"cover\":\"https://app.example/j.jpg\",\"vote\":{\"options\":[{\"title\":\"去\",\"count\":3},{\"title\":\"不去\",\"count\":1}]}},"
                + "{\"id\":\"3\",\"style_type\":\"pintu\",\"vote\":{\"options\":[{\"title\":\"去\"}]}}]}");
        Activity activity = Links.open(Links.app + "showList?circleId=5");
        final ListView list = activity.findViewById(R.id.listview);
        waitFor(() -> Rows.count(list) == 3);
        assertEquals("5", backend.requests("/mag/circle/v1/show/contentNew").get(0).params.get("circle_id"));

        // Adapter positions are shifted by the list's header count, so header count plus 1 is the
        // second show (id 2).
        View jigsaw = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals(View.VISIBLE, jigsaw.findViewById(R.id.pic_box_show).getVisibility());
        assertEquals(2, ((ViewGroup) jigsaw.findViewById(R.id.vote_box)).getChildCount());
        // Each option is numbered from its index plus one and followed by its count, so the first
        // option reads "1. 去  3票".
        assertEquals("1. 去  3票", ((TextView) ((ViewGroup) jigsaw.findViewById(R.id.vote_box)).getChildAt(0)).getText().toString());
        // The third show has a single vote option, and its vote box is GONE: only a vote of two
        // entries is drawn.
        assertEquals(View.GONE, list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list).findViewById(R.id.vote_box).getVisibility());

        final View show = Rows.row(list, 0);
        // With no applaud count in the data, the label shows "赞" instead of a number.
        assertEquals("赞", ((TextView) show.findViewById(R.id.thumbs_num)).getText().toString());
        click(show.findViewById(R.id.thumbs_view));
        // After the click, the label changes from "赞" to "1" and the applaud request carries the
        // show's id "1".
        waitFor(() -> "1".equals(((TextView) show.findViewById(R.id.thumbs_num)).getText().toString()));
        assertEquals("1", backend.requests("/mag/circle/v1/show/contentAddApplaud").get(0).params.get("content_id"));
        click(show.findViewById(R.id.share_view));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareDynamicPopWindow);
    }

    @Test
    public void waterfallCellsHoldTwoShowsAndApplaudTheSecondInPlace() throws Exception {
        // Three shows go into the waterfall, which packs two shows per row: the first row holds
        // ids 1 and 2, and the second row holds id 3 and an empty slot.
        backend.answer("/mag/circle/v1/show/contentHotv2", "{\"success\":true,\"list\":["
                + "{\"id\":\"1\",\"content\":\"湖边\",\"user\":{\"id\":4,\"name\":\"小明\"},\"picsCount\":2},"
                + "{\"id\":\"2\",\"content\":\"山顶\",\"user\":{\"id\":5,\"name\":\"小红\"},\"videoUrl\":\"https://app.example/v.mp4\",\"applaudCount\":2},"
                + "{\"id\":\"3\",\"content\":\"海边\",\"user\":{\"id\":6,\"name\":\"小刚\"}}]}");
        Activity activity = Links.open(Links.app + "showMultiplelist?circle_id=5");
        final ListView list = activity.findViewById(R.id.listview);
        // Three shows in pairs make two rows.
        waitFor(() -> Rows.count(list) == 2);
        assertEquals("5", backend.requests("/mag/circle/v1/show/contentHotv2").get(0).params.get("circle_id"));
        // The second row has no second show, so its right-hand picture is INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, Rows.row(list, 1).findViewById(R.id.big_pic_list_two).getVisibility());

        final View cell = Rows.row(list, 0);
        // The left show's picsCount 2 gives "2图", and the right show's videoUrl turns on its play
        // mark.
        assertEquals("2图", ((TextView) cell.findViewById(R.id.pic_number)).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewById(R.id.icon_play2).getVisibility());
        assertEquals("小红", ((TextView) cell.findViewById(R.id.user_name_two)).getText().toString());
        click(cell.findViewById(R.id.applaudbox_two));
        // Applauding the right-hand show raises its applaudCount from 2 to 3 in the same cell, and
        // the request carries content id 2.
        waitFor(() -> "3".equals(((TextView) cell.findViewById(R.id.applauds_count_two)).getText().toString()));
        assertEquals("2", backend.requests("/mag/circle/v1/show/contentAddApplaud").get(0).params.get("content_id"));
    }

    @Test
    public void recommendedTopicsShowTheirNewestPicturesAndTheSquareShowsOlderRows() throws Exception {
        // One recommended topic with 12 participants and a single newest picture that carries a
        // video_url; its link points to topicContentList with topicId 7.
        backend.answer("/mag/circle/v1/show/topicRecommendPage", "{\"success\":true,\"list\":[{\"name\":\"#春游#\",\"link\":\"" + Links.app
                + "topicContentList?topicId=7\",\"participation_count\":12,\"new_content_pics\":[{\"pic\":\"https://app.example/1.jpg\",\"video_url\":\"https://app.example/v.mp4\"}]}]}");
        backend.answer("/mag/circle/v1/show/contentNewv3", "{\"success\":true,\"list\":[{\"id\":\"1\",\"content\":\"湖边\",\"videoUrl\":\"https://app.example/v.mp4\",\"commentCount\":8}]}");
        Activity topics = Links.open(Links.app + "topicrecommendlist?circleId=5");
        final ListView list = topics.findViewById(R.id.listview);
        waitFor(() -> Rows.count(list) == 1);
        assertEquals("5", backend.requests("/mag/circle/v1/show/topicRecommendPage").get(0).params.get("circle_id"));
        View topic = Rows.row(list, 0);
        assertEquals("12", ((TextView) topic.findViewById(R.id.participation_count)).getText().toString());
        // The one newest picture has a video, so the first slot shows its play mark, and the
        // second slot, which has no picture, stays INVISIBLE.
        assertEquals(View.VISIBLE, topic.findViewById(R.id.pic_layout_single_play1).getVisibility());
        assertEquals(View.INVISIBLE, topic.findViewById(R.id.icon_topic2).getVisibility());
        click(topic.findViewById(R.id.item_view));
        // Clicking the row follows the topic's link, and the topicId query value "7" arrives as an
        // intent extra.
        assertEquals("7", Links.next(topics).getStringExtra("topicId"));

        // The square fetches contentNewv3 and shows its single row.
        Activity square = Links.open(Links.app + "latestcontentlist");
        final ListView shows = square.findViewById(R.id.listview);
        waitFor(() -> Rows.count(shows) == 1);
        View show = Rows.row(shows, 0);
        assertEquals(View.VISIBLE, show.findViewById(R.id.video_play).getVisibility());
        // The commentCount of 8 is put into "查看全部8条评论".
        assertEquals("查看全部8条评论", ((TextView) show.findViewById(R.id.comment_more)).getText().toString());
        // The row's "more" control opens the same share popup that the show list uses.
        click(show.findViewById(R.id.more));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ShareDynamicPopWindow);
    }
}
