/*
 * Robolectric test of the collection list. The list is loaded with the userId extra as user_id. An
 * entry with a pic is shown in the box1 layout; one without is shown in box2 with the target
 * user's name. A long press opens a confirm dialog, and its positive button posts cancelCollect
 * with the entry's key and drops the row.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserCollectDataViewTest {

    @Test
    public void showsPictureAndTextCollectionsAndDeletesOne() throws Exception {
        Backend backend = Screens.backend();
        // The first entry has a pic and no to_user_id. The second has no pic but has to_user_id 8
        // and a name.
        backend.answer("/mag/user/v1/User/userCollectList", "{\"success\":true,\"list\":["
                + "{\"key\":\"k1\",\"title\":\"有图的帖子\",\"cat_name\":\"圈子\",\"pic\":\"https://img.example/1.jpg\",\"create_time_str\":\"昨天\"},"
                + "{\"key\":\"k2\",\"title\":\"文字帖\",\"cat_name\":\"话题\",\"to_user_id\":8,\"name\":\"小红\",\"create_time_str\":\"今天\"}]}");
        // Answers the delete that follows the long press.
        backend.answer("/mag/user/v1/User/cancelCollect", "{\"success\":true}");
        UserCollectActivity activity = Screens.start(UserCollectActivity.class, new Intent().putExtra("userId", "7"));
        final ListView list = (ListView) activity.findViewById(R.id.listview);

        waitFor(() -> Rows.count(list) == 2);
        // The userId extra is sent as user_id.
        assertEquals("7", backend.requests("/mag/user/v1/User/userCollectList").get(0).params.get("user_id"));
        View picture = Rows.row(list, 0);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.box1).getVisibility());
        // The pictured entry has no to_user_id, and its target-user part stays GONE.
        assertEquals(View.GONE, picture.findViewById(R.id.toUserLayout).getVisibility());
        assertEquals("有图的帖子", ((TextView) picture.findViewById(R.id.title1)).getText().toString());
        View text = Rows.row(list, 1);
        // An entry without a pic uses the box2 layout instead.
        assertEquals(View.VISIBLE, text.findViewById(R.id.box2).getVisibility());
        // The target user's name fills user_name in the text layout.
        assertEquals("小红", ((TextView) text.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, text.findViewById(R.id.sparetimetwo).getVisibility());

        // The long press goes to the row's collect_box, which opens the delete confirmation.
        text.findViewById(R.id.collect_box).performLongClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The list reply still holds both entries, so the drop to one row comes from removing it
        // after the delete, not from a reload.
        waitFor(() -> Rows.count(list) == 1);
        // The delete names the long-pressed entry's key, "k2".
        assertEquals("k2", backend.requests("/mag/user/v1/User/cancelCollect").get(0).params.get("key"));
    }
}
