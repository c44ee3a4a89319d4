/*
 * Covers the video screens under Robolectric: playing a downloaded clip, recording and previewing
 * sections, transcoding a picked file, and the watch history kept in the local database. Screens
 * return their results through result intents, which the tests read from the shadow activity. When
 * one screen starts another, the test takes the started intent and either starts it by hand or
 * answers it with receiveResult. In the history tests, records written by the detail screen, or
 * saved straight into DhDB, are what the history screen lists.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import net.duohuo.backend.Backend;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;
import net.duohuo.magappx.common.view.popup.LoginHintPopupWindow;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * A clip given by url is downloaded and played from a local file. In preview mode, delete
     * returns RESULT_OK and closes the screen.
     */
    @Test
    public void playsTheDownloadedClipAndDeletesInPreviewMode() throws Exception {
        Backend backend = Screens.backend();
        // The clip path is answered so the download succeeds. The body does not matter, since only
        // the file's existence is checked.
        backend.answer("/video/clip.mp4", "{}");
        // An isDelete value of "1" opens preview mode, with the navigation bar and its delete
        // action shown.
        Intent intent = new Intent().putExtra("url", "https://app.example/video/clip.mp4").putExtra("isDelete", "1");
        final VideoPicActivity activity = Screens.start(VideoPicActivity.class, intent);
        // The VideoView is the first child of the VideoPicView.
        final VideoView player = (VideoView) ((VideoPicView) activity.findViewById(R.id.videoPicView)).getChildAt(0);

        // The video path is set once the download completes, and it names a local file.
        waitFor(() -> shadowOf(player).getVideoPath() != null);
        assertTrue(new File(shadowOf(player).getVideoPath()).exists());
        // Exactly one download request is made for the clip.
        assertEquals(1, backend.requests("/video/clip.mp4").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigator_bar).getVisibility());
        // a logged-out viewer is asked to log in
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow() instanceof LoginHintPopupWindow);

        // Delete asks for confirmation. Pressing the positive button and then idling the main
        // looper lets the screen set RESULT_OK and finish.
        click(activity.findViewById(R.id.navi_action));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Recording a section and previewing it returns the recorded path. Picking a device video
     * returns its path the same way.
     */
    @Test
    public void recordsSectionsAndHandsThePreviewedVideoBack() {
        ShotVideoActivity shot = Screens.start(ShotVideoActivity.class, new Intent());
        // Starting and then suspending a shot makes one section, which the counter shows and which
        // makes concat visible.
        click(shot.findViewById(R.id.video_shot_icon));
        click(shot.findViewById(R.id.video_shot_icon_suspend));
        assertEquals("1段", ((TextView) shot.findViewById(R.id.shot_time)).getText().toString());
        assertEquals(View.VISIBLE, shot.findViewById(R.id.concat).getVisibility());

        // Concat opens the preview with the recorded videoPath.
        click(shot.findViewById(R.id.concat));
        Intent next = shadowOf(shot).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());

        VideoPreviewActivity preview = Screens.start(VideoPreviewActivity.class, next);
        // Tapping the music text before next makes the result carry music set to true.
        click(preview.findViewById(R.id.music_text));
        click(preview.findViewById(R.id.next));
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // The result hands back the same videoPath the shot screen passed in.
        assertEquals(next.getStringExtra("videoPath"), shadowOf(preview).getResultIntent().getStringExtra("result"));
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("music", false));

        // or a video of the device is picked and handed back the same way
        click(shot.findViewById(R.id.iv_photo));
        // The photo icon opens the picker with loaderVideo set to "1".
        Intent pick = shadowOf(shot).getNextStartedActivity();
        assertEquals("1", pick.getStringExtra("loaderVideo"));
        // The picker answers with a JSON array of paths. The shot screen returns its single entry
        // as a plain path and finishes.
        shadowOf(shot).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"/sdcard/b.mp4\"]"));
        assertEquals("/sdcard/b.mp4", shadowOf(shot).getResultIntent().getStringExtra("result"));
        assertTrue(shot.isFinishing());
    }

    /**
     * Picking the original option labels it with the file size. Trimming returns the trimmed video
     * as this screen's result.
     */
    @Test
    public void transcodeShowsTheSizeAndReturnsTheTrimmedVideo() throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // One mebibyte, 1024 × 1024 bytes, must be labelled 1.00M on the original-video
            // option.
            out.write(new byte[1024 * 1024]);
        }
        VideoTranscodeActivity activity = Screens.start(VideoTranscodeActivity.class, new Intent().putExtra("key_video_editer_path", video.getPath()));
        click(activity.findViewById(R.id.radioButton_male));
        assertEquals("原视频(1.00M)", ((TextView) activity.findViewById(R.id.radioButton_male)).getText().toString());

        // Trim opens the trim screen. Its answer, a path and a duration of 3000, is passed on as
        // this screen's result with mediatype 2.
        click(activity.findViewById(R.id.video_trim));
        Intent trim = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        shadowOf(activity).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("result", video.getPath()).putExtra("duration", "3000"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("3000", shadowOf(activity).getResultIntent().getStringExtra("duration"));
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("mediatype", 0));
    }

    /**
     * Complete returns the transcoded file by default, or the picked file once the original option
     * is chosen.
     */
    @Test
    public void completeAnswersTheTranscodedOrTheOriginalVideo() throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A 2048-byte input, so the transcoded file's length can be compared against it.
            out.write(new byte[2048]);
        }
        Intent picked = new Intent().putExtra("key_video_editer_path", video.getPath());
        VideoTranscodeActivity activity = Screens.start(VideoTranscodeActivity.class, picked);
        // Completing without choosing the original returns Config.TRANSCODE_FILE_PATH as a
        // one-item JSON array. That file ends up 2048 bytes, like the input.
        click(activity.findViewById(R.id.complete));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("mediatype", 0));
        assertEquals("[\"" + Config.TRANSCODE_FILE_PATH + "\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(2048, new File(Config.TRANSCODE_FILE_PATH).length());

        // A second screen with the same intent, this time with the original option chosen, returns
        // the picked path itself and finishes.
        activity = Screens.start(VideoTranscodeActivity.class, picked);
        click(activity.findViewById(R.id.radioButton_male));
        click(activity.findViewById(R.id.complete));
        assertEquals("[\"" + video.getPath() + "\"]", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Opening the same video twice leaves a single record in the watch history, and that record
     * reopens the video.
     */
    @Test
    public void aWatchedVideoIsKeptOnceInTheWatchHistory() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/livevideo/v1/Video/videoDetail", "{\"success\":true,\"data\":{\"title\":\"第一集\",\"source\":\"纪录频道\",\"duration\":75}}");
        Intent intent = new Intent().putExtra("contentId", "7").putExtra("pic", "https://app.example/7.jpg");
        // Each pass waits for its own detail request, n of them in all, and then for the network
        // to settle, before the next pass opens the same contentId again.
        for (int i = 1; i <= 2; i++) {
            Screens.start(VideoDetailActivity.class, intent);
            // The lambda needs an effectively final copy of i.
            int n = i;
            waitFor(() -> backend.requests("/mag/livevideo/v1/Video/videoDetail").size() == n);
            Screens.waitForNet();
        }
        // The history screen lists the records the detail screen saved.
        WatchVideoRecordActivity history = Screens.start(WatchVideoRecordActivity.class, new Intent());
        assertEquals(1, history.adapter.getCount());
        View row = history.adapter.getView(0, null, history.listView);
        assertEquals("第一集", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("纪录频道", ((TextView) row.findViewById(R.id.source)).getText().toString());
        // A duration of 75 seconds shows as 01:15.
        assertEquals("01:15", ((TextView) row.findViewById(R.id.video_time)).getText().toString());
        click(row.findViewById(R.id.item));
        Intent again = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), again.getComponent().getClassName());
        // Tapping the row reopens the detail screen with contentId 7.
        assertEquals("7", again.getStringExtra("contentId"));
    }

    /**
     * Records saved straight into the database are listed, and delete removes one of them.
     */
    @Test
    public void watchHistoryListsTheRecordsAndDeleteRemovesOne() {
        DhDB db = Ioc.get(DhDB.class);
        // Two records are saved in order, and the list puts the one saved later first.
        for (String title : new String[]{"第一集", "第二集"}) {
            WatchVideoRecordBean record = new WatchVideoRecordBean();
            record.title = title;
            // A videoTime of 75 seconds must be shown as 01:15.
            record.videoTime = 75;
            record.link = "https://app.example/video/" + title;
            db.save(record);
        }
        WatchVideoRecordActivity activity = Screens.start(WatchVideoRecordActivity.class, new Intent());
        assertEquals(2, activity.adapter.getCount());
        View row = activity.adapter.getView(0, null, activity.listView);
        assertEquals("第二集", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("01:15", ((TextView) row.findViewById(R.id.video_time)).getText().toString());

        // Delete removes the row from the adapter and its record from the database.
        click(row.findViewById(R.id.delete));
        assertEquals(1, activity.adapter.getCount());
        assertEquals(1, db.queryList(WatchVideoRecordBean.class, null).size());
    }
}
