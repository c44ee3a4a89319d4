/*
 * Checks that the merchant home opens CardRecordActivity, and that this screen requests
 * merchantCardList starting at page 1, titles itself, and shows each card's user_name in its row.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardRecordActivityTest {

    @Test
    public void merchantHomeOpensTheCardRecords() {
        MerchantHomeActivity home = Screens.start(MerchantHomeActivity.class, new Intent());
        click(home.findViewById(R.id.cardRecordLayout));
        Intent next = shadowOf(home).getNextStartedActivity();
        // A click on cardRecordLayout starts CardRecordActivity with no extras the test depends
        // on.
        assertEquals(CardRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listsTheCardsUsedAtTheMerchant() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/Card/merchantCardList", "{\"success\":true,\"list\":[{\"id\":\"1\",\"title\":\"九折卡\",\"user_name\":\"小王\",\"use_time_str\":\"今天 10:00\"}]}");
        final CardRecordActivity activity = Screens.start(CardRecordActivity.class, new Intent());

        // The list counts as loaded once the adapter holds more items than headers plus footers,
        // meaning at least one data row.
        waitFor(() -> activity.listView.getAdapter().getCount() > activity.listView.getHeaderViewsCount() + activity.listView.getFooterViewsCount());
        assertEquals("卡券记录", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        TextView user = (TextView) Rows.row(activity.listView, 0).findViewById(R.id.user_name);
        assertEquals("小王", user.getText().toString());
        // The first load asks for page 1.
        assertEquals("1", backend.requests("/mag/user/v1/Card/merchantCardList").get(0).params.get("page"));
    }
}
