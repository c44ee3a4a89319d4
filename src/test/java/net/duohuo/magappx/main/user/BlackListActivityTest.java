/*
 * Checks that the privacy settings open BlackListActivity. The blacklist is loaded from blacks,
 * and after the delete button and dialog confirmation it sends blackDelete with the row's user_id
 * as black_id, and the row leaves the list.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void privacySettingsOpenTheBlacklistWhereAUserIsRemoved() throws Exception {
        PrivacySettingActivity privacy = Screens.start(PrivacySettingActivity.class, new Intent());
        // blackClick is called directly instead of through a view click, and the next started
        // intent is reused to open the blacklist.
        privacy.blackClick();
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(BlackListActivity.class.getName(), next.getComponent().getClassName());

        // The answers are registered before BlackListActivity starts, so its first load receives
        // the two-entry list.
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/blacks", "{\"success\":true,\"list\":[{\"user_id\":\"5\",\"name\":\"捣乱的人\",\"sex\":1},{\"user_id\":\"6\",\"name\":\"另一个\"}]}");
        backend.answer("/mag/user/v1/User/blackDelete", "{\"success\":true}");
        final BlackListActivity activity = Screens.start(BlackListActivity.class, next);
        final android.widget.ListAdapter adapter = activity.listview.getAdapter();
        final int head = activity.listview.getHeaderViewsCount();
        // The adapter count includes header and footer views, so those are subtracted to count
        // data rows only; 2 means both entries loaded.
        waitFor(() -> adapter.getCount() - head - activity.listview.getFooterViewsCount() == 2);
        View row = Rows.row(activity.listview, 0);
        assertEquals("捣乱的人", ((TextView) row.findViewById(R.id.name)).getText().toString());

        click(row.findViewById(R.id.delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, one data row is left, and blackDelete was sent the removed user's id,
        // 5.
        waitFor(() -> adapter.getCount() - head - activity.listview.getFooterViewsCount() == 1);
        assertEquals("5", backend.requests("/mag/user/v1/User/blackDelete").get(0).params.get("black_id"));
        View left = Rows.row(activity.listview, 0);
        // The remaining first row is now the second entry from the original answer.
        assertEquals("另一个", ((TextView) left.findViewById(R.id.name)).getText().toString());
    }
}
