/*
 * Opens the gallery pictures screen with a gallery id and checks the title, page total and first
 * caption from the scripted detail answer. It then taps the applaud count up and back down. Each
 * tap sends one request carrying the gallery id. The second tap must go to the cancel path rather
 * than the add path again.
 */
package net.duohuo.magappx.picspecial;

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

@RunWith(RobolectricTestRunner.class)
public class PhotosActivityTest {

    @Test
    public void showsTheGalleryPagesAndApplauds() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/info/v1/pics/picsDetail", "{\"success\":true,\"data\":{\"title\":\"春天\",\"applaud_count\":2,\"comment_count\":1,\"pics\":[{\"url\":\"https://app.example/1.jpg\",\"des\":\"花\"},{\"url\":\"https://app.example/2.jpg\"}]}}");
        backend.answer("/mag/info/v1/pics/contentAddApplaud", "{\"success\":true}");
        // The galleryId of 7 is the id both applaud requests must carry.
        final PhotosActivity activity = Screens.start(PhotosActivity.class, new Intent().putExtra("galleryId", "7"));

        waitFor(() -> "春天".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        // Two pictures in the answer give the total label /2.
        assertEquals("/2", ((TextView) activity.findViewById(R.id.tv_photo_total)).getText().toString());
        // The first picture's des field is the caption shown on open.
        assertEquals("花", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        click(activity.findViewById(R.id.zan_number));
        // The count rises from the answer's 2 to 3 once the add succeeds.
        waitFor(() -> "3".equals(((TextView) activity.findViewById(R.id.zan_number)).getText().toString()));
        assertEquals("7", backend.requests("/mag/info/v1/pics/contentAddApplaud").get(0).params.get("id"));

        // The cancel answer is only needed from the second tap on, so it is registered here.
        backend.answer("/mag/info/v1/pics/contentCancelApplaud", "{\"success\":true}");
        click(activity.findViewById(R.id.zan_number));
        waitFor(() -> "2".equals(((TextView) activity.findViewById(R.id.zan_number)).getText().toString()));
        assertEquals("7", backend.requests("/mag/info/v1/pics/contentCancelApplaud").get(0).params.get("id"));
        // Still one add request: the second tap went to cancel, which took the count back to 2.
        assertEquals(1, backend.requests("/mag/info/v1/pics/contentAddApplaud").size());
    }
}
