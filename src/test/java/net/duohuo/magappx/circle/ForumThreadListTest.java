/*
 * Exercises the forum thread list screen. It takes the forum header and its first page of threads
 * from one forumView reply and picks a row layout from the reply's list_style. The first test
 * checks the header, plain rows with one or several pictures, the thread link and the member list.
 * The second runs the weibo, friends and two styles through the start helper, and the third
 * applauds a plain row. Each call to start registers a fresh forumView answer, replacing the one
 * used by the previous screen.
 */
package net.duohuo.magappx.circle;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static net.duohuo.magappx.circle.CircleListsTest.row;
import static net.duohuo.magappx.circle.CircleListsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForumThreadListTest {

    @Test
    public void aCircleShowsItsHeaderAndThreadsWithOneOrThreePicturesAndItsMembers() throws Exception {
        Backend backend = Screens.backend();
        // member is an array whose first element holds one moderator and two fans. The first
        // thread has one picture and a threadInfo link with tid 1, and the second has four
        // pictures.
        backend.answer("/mag/circle/v2/forum/forumView", "{\"success\":true,\"data\":{\"id\":5,\"fid\":\"12\",\"name\":\"跑步圈\",\"info\":\"帖子 20\",\"joined\":true,"
                + "\"member\":[{\"moderators\":[{\"name\":\"版主甲\",\"head\":\"\"}],\"fansList\":[{\"head\":\"\"},{\"head\":\"\"}]}]},"
                + "\"list\":[{\"user_id\":\"3\",\"user_name\":\"阿强\",\"title\":\"晨跑\",\"click\":\"88\",\"link\":\"magdemo://threadInfo?tid=1\",\"pics\":[{\"tburl\":\"https://app.example/a.jpg\"}]},"
                + "{\"user_id\":\"4\",\"title\":\"夜跑\",\"click\":\"9\",\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"}]}]}");
        ForumStyleListActivity activity = Screens.start(ForumStyleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForumStyleListActivity.class).putExtra("fid", "12").putExtra("circleId", "5"));
        final ListView list = activity.findViewById(R.id.listview);
        // The two threads give two data rows; the header views are excluded by rows.
        Screens.waitFor(() -> rows(list).getCount() == 2);
        assertEquals("12", backend.requests("/mag/circle/v2/forum/forumView").get(0).params.get("fid"));

        assertEquals("跑步圈", ((TextView) activity.findViewById(R.id.store_name)).getText().toString());
        assertEquals("已加入", ((TextView) activity.findViewById(R.id.is_add)).getText().toString());
        // With one moderator, moderators_count shows that moderator's name rather than a number.
        assertEquals("版主甲", ((TextView) activity.findViewById(R.id.moderators_count)).getText().toString());
        // Two fans leave the third head slot gone.
        assertEquals(View.GONE, activity.findViewById(R.id.head3).getVisibility());

        View one = row(list, 0);
        assertEquals("88", ((TextView) one.findViewById(R.id.click_number)).getText().toString());
        // One picture selects the single-picture layout and hides the picture boxes.
        assertEquals(View.VISIBLE, one.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.pic_layout_picboxs).getVisibility());
        // The four-picture row is built through getView because it is only inspected; it shows the
        // picture boxes instead.
        View three = rows(list).getView(1, null, list);
        assertEquals(View.GONE, three.findViewById(R.id.pic_layout_single_pic).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.pic_layout_picboxs).getVisibility());

        // Tapping the row follows its threadInfo link, and tid 1 must arrive as the tid extra.
        Screens.click(one.findViewById(R.id.layout));
        Intent thread = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadInfoActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("1", thread.getStringExtra("tid"));

        // Robolectric only records the next activity, so the captured member intent is started by
        // hand below.
        Screens.click(activity.findViewById(R.id.active_user));
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadMemberActivity.class.getName(), members.getComponent().getClassName());
        // The fans answer is registered before the member screen starts and sends its request.
        backend.answer("/mag/circle/v1/forum/forumFansList", "{\"success\":true,\"list\":[{\"user_id\":\"21\",\"name\":\"小红\",\"sex\":2}]}");
        ThreadMemberActivity memberScreen = Screens.start(ThreadMemberActivity.class, members);
        final ListView memberList = memberScreen.findViewById(R.id.listview);
        Screens.waitFor(() -> rows(memberList).getCount() == 1);
        // circle id 5 from the forum screen's extras reaches forumFansList as circle_id.
        assertEquals("5", backend.requests("/mag/circle/v1/forum/forumFansList").get(0).params.get("circle_id"));
        View member = row(memberList, 0);
        assertEquals("小红", ((TextView) member.findViewById(R.id.name)).getText().toString());
        Screens.click(member.findViewById(R.id.item_member));
        assertEquals(UserHomeActivity.class.getName(), shadowOf(memberScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * style is placed straight into list_style, and list is the inner text of the JSON array, so
     * callers pass objects joined by commas; member holds one empty object.
     */
    static ForumStyleListActivity start(Backend backend, String style, String list) throws Exception {
        backend.answer("/mag/circle/v2/forum/forumView", "{\"success\":true,\"data\":{\"id\":5,\"name\":\"跑步圈\",\"list_style\":\"" + style + "\","
                + "\"member\":[{}]},\"list\":[" + list + "]}");
        ForumStyleListActivity activity = Screens.start(ForumStyleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForumStyleListActivity.class).putExtra("fid", "12").putExtra("circleId", "5"));
        final ListView list0 = activity.findViewById(R.id.listview);
        // Waits for any row rather than an exact count, because the row count differs by style.
        Screens.waitFor(() -> rows(list0).getCount() > 0);
        return activity;
    }

    @Test
    public void aCircleShowsItsThreadsInTheWeiBoFriendsOrTwoSlotStyle() throws Exception {
        Backend backend = Screens.backend();
        // A weibo thread with five pictures and applauds 3.
        ListView list = start(backend, "weibo", "{\"title\":\"长跑\",\"content\":\"十公里\",\"applauds\":3,"
                + "\"pics\":[{\"tburl\":\"a\"},{\"tburl\":\"b\"},{\"tburl\":\"c\"},{\"tburl\":\"d\"},{\"tburl\":\"e\"}]}").findViewById(R.id.listview);
        View weibo = rows(list).getView(0, null, list);
        assertEquals("十公里", ((TextView) weibo.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, weibo.findViewById(R.id.mask_view).getVisibility());
        // With five pictures the mask is shown and the picture badge is expected to read +2.
        assertEquals("+2", ((TextView) weibo.findViewById(R.id.image_num)).getText().toString());
        assertEquals("3", ((TextView) weibo.findViewById(R.id.pic_zan)).getText().toString());

        // A friends thread with one picture, two comments and reply_count 7.
        list = start(backend, "friends", "{\"content\":\"今天跑完了\",\"applauds\":2,\"reply_count\":7,\"comments\":[\"厉害\",\"加油\"],"
                + "\"pics\":[{\"tburl\":\"a\"}]}").findViewById(R.id.listview);
        View friends = rows(list).getView(0, null, list);
        assertEquals(View.VISIBLE, friends.findViewById(R.id.pic_layout_single_pic).getVisibility());
        // Two comments fill the first two comment lines, and the third line stays gone.
        assertEquals("加油", ((TextView) friends.findViewById(R.id.second_comment)).getText().toString());
        assertEquals(View.GONE, friends.findViewById(R.id.third_comment).getVisibility());
        // reply_count 7 is written into the more-comments text.
        assertEquals("查看全部7条评论", ((TextView) friends.findViewById(R.id.comment_more)).getText().toString());

        // Three threads at two per row give 2 rows, so the second thread fills des2 of the first
        // row and the second row's right slot is invisible.
        list = start(backend, "two", "{\"title\":\"一\"},{\"title\":\"二\"},{\"title\":\"三\"}").findViewById(R.id.listview);
        assertEquals(2, rows(list).getCount());
        View pair = rows(list).getView(0, null, list);
        assertEquals("二", ((TextView) pair.findViewById(R.id.des2)).getText().toString());
        assertEquals(View.INVISIBLE, rows(list).getView(1, null, list).findViewById(R.id.big_pic_list_two).getVisibility());
    }

    @Test
    public void aPlainThreadRowIsApplaudedAndShowsTheNewCount() throws Exception {
        Backend backend = Screens.backend();
        // A nonzero user id is set before the applaud tap, and reset to 0 at the end.
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/circle/v1/Forum/contentAddApplaud", "{\"success\":true}");
        // An empty style gives the plain row, and applauds 4 is the starting count.
        ListView list = start(backend, "", "{\"id\":\"31\",\"user_id\":\"3\",\"title\":\"晨跑\",\"applauds\":4}").findViewById(R.id.listview);
        View one = row(list, 0);
        Screens.click(one.findViewById(R.id.thumbs_up));
        // The count reads 5, one above the reply's 4, once the applaud answer has come back.
        Screens.waitFor(() -> "5".equals(((TextView) one.findViewById(R.id.applauds_count)).getText().toString()));
        // The thread id 31 is sent as content_id.
        assertEquals("31", backend.requests("/mag/circle/v1/Forum/contentAddApplaud").get(0).params.get("content_id"));
        // After applauding, pic_zan is marked selected.
        assertTrue(one.findViewById(R.id.pic_zan).isSelected());
        Ioc.get(UserPreference.class).userId = 0;
    }
}
