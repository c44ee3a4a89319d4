/*
 * Robolectric test of the certification list. It loads myCert and marks the row whose id equals
 * my_cert_id as current. Each row shows a status text for its cert_status, and rows with
 * cert_status 2 hide their switch button. Tapping the current row sends nothing. Tapping another
 * approved row posts changeCurrentCert and then reloads the list.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserAuthenticationDataViewTest {

    @Test
    public void marksTheCurrentCertificationAndSwitchesToAnother() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        // Three certificates: id 1 is current and approved, id 2 is approved, and id 3 has
        // cert_status 2.
        backend.answer("/mag/user/v1/User/myCert", "{\"success\":true,\"my_cert_id\":1,\"list\":["
                + "{\"id\":1,\"name\":\"教师\",\"cert_status\":1},{\"id\":2,\"name\":\"医生\",\"cert_status\":1},{\"id\":3,\"name\":\"律师\",\"cert_status\":2}]}");
        // Answered up front; only one call to it is expected below.
        backend.answer("/mag/user/v1/user/changeCurrentCert", "{\"success\":true}");
        final UserAuthenticationActivity activity = Screens.start(UserAuthenticationActivity.class, new Intent());
        final ListView list = (ListView) activity.findViewById(R.id.listview);

        // Rows.count skips header and footer views, so 3 means one row per certificate.
        waitFor(() -> Rows.count(list) == 3);
        // Row 0's id equals my_cert_id 1, so its switch button shows the current label.
        assertEquals("当前", ((TextView) Rows.row(list, 0).findViewById(R.id.change)).getText().toString());
        assertEquals("已通过", ((TextView) Rows.row(list, 1).findViewById(R.id.state)).getText().toString());
        // cert_status 1 and 2 map to different status texts.
        assertEquals("审核中", ((TextView) Rows.row(list, 2).findViewById(R.id.state)).getText().toString());
        // A row with cert_status 2 has an INVISIBLE switch button, so it cannot be picked.
        assertEquals(View.INVISIBLE, Rows.row(list, 2).findViewById(R.id.change).getVisibility());

        // Tapping the current certificate must send nothing, as the single changeCurrentCert
        // request checked below shows.
        click(Rows.row(list, 0).findViewById(R.id.change));
        click(Rows.row(list, 1).findViewById(R.id.change));
        // A second myCert request is the reload that follows a successful switch.
        waitFor(() -> backend.requests("/mag/user/v1/User/myCert").size() == 2);
        assertEquals(1, backend.requests("/mag/user/v1/user/changeCurrentCert").size());
        // The switch request names the tapped row's id, 2.
        assertEquals("2", backend.requests("/mag/user/v1/user/changeCurrentCert").get(0).params.get("cert_id"));
    }
}
