/*
 * Robolectric test of the member list. Its two tabs share one endpoint and differ only in the type
 * parameter. The screen first loads with type "2". Tapping the newest-register tab reloads with
 * type "1". An empty reply then shows the empty text and makes listLineRight visible.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MemberListActivityTest {

    @Test
    public void showsOnlineMembersThenTheNewest() throws Exception {
        Backend backend = Screens.backend();
        String path = "/mag/user/v1/User/newRegisterAndLastActive";
        // This reply serves the first load. It is replaced below before the tab switch.
        backend.answer(path, "{\"success\":true,\"list\":[{\"user_id\":\"3\",\"name\":\"在线的人\",\"sex\":1}]}");
        final MemberListActivity activity = Screens.start(MemberListActivity.class, new Intent());

        waitFor(() -> activity.adapter.getCount() == 1);
        // The first load asks for type "2", the tab shown first.
        assertEquals("2", backend.requests(path).get(0).params.get("type"));
        View row = Rows.row(activity.listView, 0);
        assertEquals("在线的人", ((TextView) row.findViewById(R.id.near_by_name_tv)).getText().toString());

        // Answering the same path again changes the reply for later calls, so the second load gets
        // an empty list.
        backend.answer(path, "{\"success\":true,\"list\":[]}");
        // The tap goes to the parent of newestRegisterTabV, which is the view that switches tabs
        // here.
        click((View) activity.newestRegisterTabV.getParent());
        waitFor(() -> backend.requests(path).size() == 2);
        assertEquals("1", backend.requests(path).get(1).params.get("type"));
        // The empty reply for type "1" puts its empty message into textView.
        assertEquals("暂无最新注册", activity.textView.getText().toString());
        // The right-hand tab line becomes visible once the second tab is active.
        assertEquals(View.VISIBLE, activity.listLineRight.getVisibility());
    }
}
