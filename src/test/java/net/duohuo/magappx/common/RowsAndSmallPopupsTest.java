/*
 * Covers three small views: a comment red packet that is already used up, a two-tab circle header,
 * and a search-history row backed by DhDB. Each test starts a plain FragmentActivity, builds the
 * view directly and drives it with clicks. Backend answers or saved database rows are set up
 * before the view reads them.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.backend.Backend;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListItem;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.view.CircleTabHeadView;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RowsAndSmallPopupsTest {

    @Test
    public void aShareRedPacketOpensToItsEnd() throws Exception {
        Backend backend = Screens.backend();
        // Status 0 carries no money; the popup then replaces the des text with the used-up
        // message.
        backend.answer("/mag/circle/v1/redPacketShare/grabRedPacket", "{\"success\":true,\"data\":{\"status\":0}}");
        Activity activity = Screens.start(android.support.v4.app.FragmentActivity.class, new Intent());
        // Here user_name sits on the item itself, unlike the grab answer in the other red packet
        // test.
        RedPacketItem packet = JSON.parseObject("{\"type\":\"show\",\"type_value\":\"k1\",\"user_name\":\"小红\",\"des\":\"评论有奖\"}", RedPacketItem.class);
        CommentRedPacketPopupWindow pop = new CommentRedPacketPopupWindow(activity, packet);
        pop.show(activity);
        Screens.idle();
        final TextView des = (TextView) pop.getContentView().findViewById(R.id.des);
        assertEquals("评论有奖", des.getText().toString());
        click(pop.getContentView().findViewById(R.id.open));
        // The used-up message replaces the original des text in the same TextView, so the test
        // waits on that view's text.
        waitFor(() -> "手慢了，红包派完了".equals(des.getText().toString()));
        assertEquals("k1", backend.requests("/mag/circle/v1/redPacketShare/grabRedPacket").get(0).params.get("type_value"));
    }

    @Test
    public void circleTabHeaderSwitchesTabs() {
        Activity activity = Screens.start(android.support.v4.app.FragmentActivity.class, new Intent());
        CircleTabHeadView tabs = new CircleTabHeadView(activity);
        // The header's root view becomes the activity content so its child views are attached when
        // they are clicked.
        activity.setContentView(tabs.getRootView());
        CircleListItem a = new CircleListItem();
        a.name = "最新";
        a.catId = "1";
        CircleListItem b = new CircleListItem();
        b.name = "热门";
        b.catId = "2";
        // Only two tabs are set; layout3 is then GONE, so slots beyond the list size are hidden.
        tabs.setTabs(Arrays.asList(a, b));
        final List<String> changed = new ArrayList<>();
        tabs.setOnStringTabChangeListener((pos, catId) -> changed.add(catId));
        assertEquals(View.GONE, tabs.getRootView().findViewById(R.id.layout3).getVisibility());
        // Clicking the second slot reports the catId of tab b, "2", to the listener and shows that
        // slot's title_line2 underline.
        click(tabs.getRootView().findViewById(R.id.layout2));
        assertEquals("2", changed.get(0));
        assertEquals(View.VISIBLE, tabs.getRootView().findViewById(R.id.title_line2).getVisibility());
    }

    @Test
    public void searchHistoryRowSearchesAgainAndCleans() {
        Activity activity = Screens.start(android.support.v4.app.FragmentActivity.class, new Intent());
        DhDB db = Ioc.get(DhDB.class);
        HotSearchHistoryBean bean = new HotSearchHistoryBean();
        // Rows are saved and queried with code "test", so the counts below see only this bean.
        bean.code = "test";
        bean.text = "春游";
        db.save(bean);
        HotSearchHistoryDataView history = new HotSearchHistoryDataView(activity);
        activity.setContentView(history.getRootView());
        final List<String> searched = new ArrayList<>();
        // AddOnClickListener receives the tag text; searched::add records what a tap would search
        // for.
        history.AddOnClickListener(searched::add);
        history.setData(db.queryList(HotSearchHistoryBean.class, "code = ?", "test"));
        View tags = history.getRootView().findViewById(R.id.topic_flow_layout);
        ((android.view.ViewGroup) tags).getChildAt(0).performClick();
        assertEquals("春游", searched.get(0));
        // close_box deletes the rows with this code from DhDB and hides the whole layout, checked
        // by the empty query and GONE.
        click(history.getRootView().findViewById(R.id.close_box));
        assertEquals(0, db.queryList(HotSearchHistoryBean.class, "code = ?", "test").size());
        assertEquals(View.GONE, history.getRootView().findViewById(R.id.layout).getVisibility());
    }
}
