/*
 * Follows the topic page's share action to the share-card screen. That screen asks showShared for
 * the card of topic 7, keeps the returned picture, and shares the returned link. The card intent
 * is taken from the topic page and then started by hand, so the two screens are checked one after
 * the other.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicShareCardActivityTest {

    @Test
    public void theTopicPageOpensTheCardTheServerMakesAndSharesItsLink() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v2/show/showShared", "{\"success\":true,\"data\":{\"pic\":\"https://app.example/card.jpg\",\"link\":\"https://app.example/t/7\"}}");
        ShowTopicIndexActivity topic = Links.open(Links.app + "topicContentList?topicId=7");
        // The navigation bar's image action on the topic page leads to the card screen.
        click(topic.findViewById(R.id.navi_action_img));
        Intent card = Links.next(topic);
        assertEquals(ShowTopicShareCardActivity.class.getName(), card.getComponent().getClassName());

        // The intent produced by the topic page is reused as is, so the card screen gets the topic
        // id from its extras.
        final ShowTopicShareCardActivity activity = Screens.start(ShowTopicShareCardActivity.class, card);
        // pic is set only after the showShared answer is handled, so the request assertion below
        // waits for it.
        waitFor(() -> activity.pic != null);
        assertEquals("7", backend.requests("/mag/circle/v2/show/showShared").get(0).params.get("topic_id"));
        click(activity.findViewById(R.id.navi_action_text));
        // The share intent started by the text action is wrapped inside EXTRA_INTENT of the next
        // started intent, and its EXTRA_TEXT is the link from the response.
        Intent shared = Links.next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/t/7", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
