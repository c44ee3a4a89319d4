/*
 * Checks the show post screen three ways: text with a topic and a place, text with a vote, and a
 * shot video with no text. Each test registers its answers first and drives the pickers by feeding
 * results back to the intents started for a result. It then taps send, waits for the screen to
 * finish and reads the contentAdd parameters. The vote test also shows that the vote is created
 * first and its id travels with the post.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowPostActivityTest {

    @Test
    public void postsTheTextWithTheTopicAndThePickedPlace() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v1/Show/contentAdd", "{\"success\":true}");
        final ShowPostActivity activity = Screens.start(ShowPostActivity.class, new Intent().putExtra("circle_id", "5"));
        ShadowActivity shadow = shadowOf(activity);

        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty post is refused on the screen itself, before any contentAdd request is made.
        assertEquals(0, backend.requests("/mag/circle/v1/Show/contentAdd").size());

        click(activity.findViewById(R.id.topic_layout));
        Intent topic = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SearchTopicActivity.class.getName(), topic.getComponent().getClassName());
        // The topic picker receives this screen's circle_id.
        assertEquals("5", topic.getStringExtra("circle_id"));
        // The picked topic comes back in the name extra.
        shadow.receiveResult(topic, Activity.RESULT_OK, new Intent().putExtra("name", "#春游#"));

        click(activity.findViewById(R.id.location));
        Intent place = shadow.getNextStartedActivityForResult().intent;
        assertEquals(SearchPositionActivity.class.getName(), place.getComponent().getClassName());
        // The result uses the same shape the place search returns: type 1 with address, lat and
        // lng.
        shadow.receiveResult(place, Activity.RESULT_OK, new Intent().putExtra("type", 1)
                .putExtra("address", "西湖").putExtra("lat", 30.26).putExtra("lng", 120.15));
        assertEquals("西湖", activity.locPlaceV.getText().toString());

        activity.contentV.setText("周末去踏青");
        click(activity.findViewById(R.id.navi_action_text));
        waitFor(() -> activity.isFinishing());
        Map<String, String> sent = backend.requests("/mag/circle/v1/Show/contentAdd").get(0).params;
        assertEquals("5", sent.get("circle_id"));
        assertEquals("周末去踏青", sent.get("content"));
        assertEquals("#春游#", sent.get("topic"));
        assertEquals("西湖", sent.get("address"));
        // Coordinates are sent as decimal strings, so 30.26 becomes "30.26".
        assertEquals("30.26", sent.get("latitude"));
        assertEquals("120.15", sent.get("longitude"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendsAVoteOfTwoEntriesAtLeastWithThePost() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v1/show/addVote", "{\"success\":true,\"data\":{\"vote_id\":\"33\"}}");
        backend.answer("/mag/circle/v1/Show/contentAdd", "{\"success\":true}");
        final ShowPostActivity activity = Screens.start(ShowPostActivity.class, new Intent().putExtra("circle_id", "5"));

        click(activity.findViewById(R.id.vote));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("踏青\n");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("投票至少需要两个选项", ShadowToast.getTextOfLatestToast());
        // The refused vote leaves the vote layout hidden.
        assertEquals(View.GONE, activity.votelayout.getVisibility());

        click(activity.findViewById(R.id.vote));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("踏青\n露营");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Two lines give two options, shown as "2个选项".
        assertEquals("2个选项", activity.votetipV.getText().toString());

        activity.contentV.setText("周末去哪");
        click(activity.findViewById(R.id.navi_action_text));
        waitFor(() -> activity.isFinishing());
        // The options are sent as a JSON array in input order, and the vote_id 33 returned by
        // addVote is sent with the post.
        assertEquals("[\"踏青\",\"露营\"]", backend.requests("/mag/circle/v1/show/addVote").get(0).params.get("options"));
        Map<String, String> sent = backend.requests("/mag/circle/v1/Show/contentAdd").get(0).params;
        assertEquals("33", sent.get("vote_id"));
        assertEquals("周末去哪", sent.get("content"));
    }

    @Test
    public void sendsTheShotVideoWithoutText() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/core/attachment/Attachment/uploadOssVideoNew", "{\"success\":true,\"data\":{\"aid\":\"91\"}}");
        backend.answer("/mag/circle/v1/Show/contentAdd", "{\"success\":true}");
        // Opened through an app link, with circle_id in the query instead of an extra.
        final ShowPostActivity activity = Links.open(Links.app + "showPost?circle_id=5");
        click(activity.findViewById(R.id.video_layout));
        Intent shot = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The recorder class is matched by its name string.
        assertEquals("net.duohuo.magappx.video.videorecord.ShotVideoActivity", shot.getComponent().getClassName());
        File video = File.createTempFile("clip", ".mp4");
        // The recorder returns the file path in the result extra. A real temp file is created so
        // the upload has something to read.
        shadowOf(activity).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("result", video.getPath()));
        // The send waits until the thumbnail view reports the upload as finished, so that the
        // video aid is known.
        waitFor(() -> activity.videoThumbnailV.checkUploadVideoOk());

        // No content is set, and the post still goes out with the video alone.
        click(activity.findViewById(R.id.navi_action_text));
        waitFor(() -> activity.isFinishing());
        Map<String, String> sent = backend.requests("/mag/circle/v1/Show/contentAdd").get(0).params;
        // video_aid is aid 91 from the upload answer.
        assertEquals("91", sent.get("video_aid"));
        assertEquals("5", sent.get("circle_id"));
    }
}
