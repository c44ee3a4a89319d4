/*
 * Runs several common screens end to end. The tests cover downloading an attachment from a web
 * page into the cache and reusing it, sharing a web activity as a card, and sending a comment with
 * emoji, an @-mention and a video. They also cover the short search screen. Where one screen
 * starts another, the next intent is taken with Links.next, the target is started by hand, and
 * results are handed back with receiveResult. The Album provider stands in for the device's media
 * store: it returns one picture and one video, so the album picker has exactly two entries.
 */
package net.duohuo.magappx.common;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Links;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.activity.FileDownLoadActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.Rows;
import net.duohuo.magappx.more.ShortSearchActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.VideoTrimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * Body served for /files/a.txt; the cached copy must match it byte for byte in UTF-8.
     */
    static final String FILE = "{\"file\":\"附件内容\"}";

    @Test
    public void downloadsAnAttachmentIntoTheCacheAndReusesASameSizeCopy() throws Exception {
        final Backend backend = Screens.backend();
        backend.answer("/files/a.txt", FILE);
        backend.answer("/mag/circle/v1/forum/delAttachment", "{\"success\":true}");
        BaseWebActivity web = Links.open("https://app.example/thread/1");
        // The web view's download listener gets a content disposition naming a.txt and a length of
        // 0; the screen it starts takes the file name from that header.
        shadowOf(web.getWebView()).getDownloadListener().onDownloadStart("https://app.example/files/a.txt", "", "attachment; filename=\"a.txt\"", "text/plain", 0);
        // The encryptAid extra is added to the download intent; the delAttachment request sends it
        // back after a download.
        Intent intent = Links.next(web).putExtra("encryptAid", "e1");
        assertEquals("a.txt", intent.getStringExtra("filename"));
        final FileDownLoadActivity first = Screens.start(FileDownLoadActivity.class, intent);
        waitFor(() -> first.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        // Exactly one cache file ends in a.txt, so a second download must not leave another copy
        // next to it.
        File[] kept = new File(FileUtil.getCacheDir()).listFiles((d, n) -> n.endsWith("a.txt"));
        assertEquals(1, kept.length);
        assertEquals(FILE, new String(Files.readAllBytes(kept[0].toPath()), StandardCharsets.UTF_8));
        // After the file is saved, delAttachment is called with the "e1" id from the intent.
        waitFor(() -> backend.requests("/mag/circle/v1/forum/delAttachment").size() == 1);
        assertEquals("e1", backend.requests("/mag/circle/v1/forum/delAttachment").get(0).params.get("encryptAid"));

        final FileDownLoadActivity again = Screens.start(FileDownLoadActivity.class, intent);
        waitFor(() -> again.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        // The second start with the same intent finds the cached copy; the delAttachment count
        // stays at 1.
        assertEquals(1, backend.requests("/mag/circle/v1/forum/delAttachment").size());

        Screens.start(FileDownLoadActivity.class, new Intent().putExtra("url", "https://app.example/files/missing.txt"));
        // No answer is registered for missing.txt, so the download fails and the retry toast
        // "稍后请重试！" is shown.
        waitFor(() -> "稍后请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharesAWebPageActivityAsACard() throws Exception {
        Screens.backend();
        // The share JSON gives the card's tip (title), the screen title (naviTitle), the url and
        // the description.
        String share = "{\"title\":\"来抢红包\",\"url\":\"https://app.example/act/1\",\"naviTitle\":\"活动分享\",\"description\":\"长按识别\"}";
        ActivityController<JsCallNativeShareCardActivity> controller = Robolectric.buildActivity(JsCallNativeShareCardActivity.class,
                new Intent().putExtra("mShareStr", share)).setup();
        final JsCallNativeShareCardActivity activity = controller.get();
        assertEquals("来抢红包", ((TextView) activity.findViewById(R.id.tip)).getText().toString());
        assertEquals("活动分享", activity.getTitle().toString());
        // The name line shows this text, which does not come from the share JSON.
        assertEquals("一个神秘 的邀请", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        // The share platform box appears only after a delay; advancing the main looper by 600 ms
        // lets that delayed step run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_share_plat_box).getVisibility());
        click(activity.findViewById(R.id.wx_friend));
        activity.finish();
        // The result intent is read after finish and before the controller destroys the activity.
        Intent result = shadowOf(activity).getResultIntent();
        controller.pause().stop().destroy();
        assertFalse(result.getBooleanExtra("shareResult", true));
        // The WeChat friend button reports a share that is not yet confirmed (shareResult false)
        // and names the WEIXIN platform.
        assertTrue(result.getStringExtra("shareMedia").contains("WEIXIN"));
    }

    @Test
    public void sendsACommentAndRefusesAnEmptyOne() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true}");
        // The postUrl's own query (id=5) is sent as a request parameter with the comment, as the
        // last assertion shows.
        final CommonCommentActivity activity = Links.open(Links.app + "comment?postUrl=" + URLEncoder.encode("https://app.example/mag/circle/v2/show/contentAddComment?id=5", "UTF-8")
                + "&hint=" + URLEncoder.encode("回复楼主", "UTF-8"));
        EditText content = (EditText) activity.findViewById(R.id.contentV);
        assertEquals("回复楼主", content.getHint().toString());
        click(activity.findViewById(R.id.send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // An empty comment only raises the "请输入评论内容" toast; the screen stays open and sends
        // nothing.
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.faceV));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.faceLayout).getVisibility());
        click(activity.findViewById(R.id.iv_record));
        // The emoji and voice-record panels can each be opened from the input bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_record_box).getVisibility());
        content.setText("说得好[微笑] @小明 ");
        click(activity.findViewById(R.id.send));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The trailing space typed after the mention is trimmed, and the emoji code and "@小明" are
        // sent as plain text.
        assertEquals("说得好[微笑] @小明", backend.requests("/mag/circle/v2/show/contentAddComment").get(0).params.get("content"));
        assertEquals("5", backend.requests("/mag/circle/v2/show/contentAddComment").get(0).params.get("id"));
    }

    @Test
    public void aCommentAtsAFanPickedFromTheUsersFans() throws Exception {
        Backend backend = Screens.backend();
        // The fans list is requested for the current user, so the id 7 set here comes back as
        // user_id.
        Ioc.get(UserPreference.class).userId = 7;
        backend.answer("/mag/user/v1/UserNotify/myFansList", "{\"success\":true,\"list\":[{\"user_id\":\"12\",\"name\":\"小明\"}]}");
        CommonCommentActivity activity = Links.open(Links.app + "comment?postUrl=" + URLEncoder.encode("https://app.example/mag/circle/v2/show/contentAddComment?id=5", "UTF-8"));
        click(activity.findViewById(R.id.at));
        Intent toFans = Links.next(activity);
        AtFansActivity fans = Screens.start(AtFansActivity.class, toFans);
        ListView list = fans.findViewById(R.id.fans_listView);
        waitFor(() -> Rows.count(list) == 1);
        assertEquals("7", backend.requests("/mag/user/v1/UserNotify/myFansList").get(0).params.get("user_id"));
        click(Rows.row(list, 0).findViewById(R.id.fans_item));
        assertTrue(fans.isFinishing());
        // The fans screen's result is handed to the comment screen by hand, using the same intent
        // the comment screen started.
        shadowOf(activity).receiveResult(toFans, shadowOf(fans).getResultCode(), shadowOf(fans).getResultIntent());
        // The picked fan is inserted as "@小明 " with a trailing space, ready for more text.
        assertEquals("@小明 ", ((EditText) activity.findViewById(R.id.contentV)).getText().toString());
        Ioc.get(UserPreference.class).userId = 0;
    }

    /** The device's media: one picture and one video. */
    public static class Album extends ContentProvider {
        /**
         * Path returned for any query whose URI path contains "video"; the test sets it before the
         * provider is built.
         */
        static String video;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{uri.getPath().contains("video") ? video : "/sdcard/a.jpg"});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aCommentTakesAVideoFromTheAlbumThroughTheTranscodeScreen() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/circle/v2/show/contentAddComment", "{\"success\":true}");
        backend.answer("/core/attachment/Attachment/uploadOssVideoNew", "{\"success\":true,\"data\":{\"aid\":\"v9\"}}");
        Album.video = File.createTempFile("clip", ".mp4").getPath();
        // Registers the provider under the "media" authority, so the picker's media queries are
        // answered by Album.
        Robolectric.buildContentProvider(Album.class).create("media");
        final CommonCommentActivity activity = Links.open(Links.app + "comment?postUrl=" + URLEncoder.encode("https://app.example/mag/circle/v2/show/contentAddComment?id=5", "UTF-8"));
        click(activity.findViewById(R.id.img));
        click(((ViewGroup) activity.findViewById(R.id.picuploadlayout)).getChildAt(0));
        Intent pick = Links.next(activity);
        PicPickAlbumActivity album = Screens.start(PicPickAlbumActivity.class, pick);
        GridView grid = (GridView) album.findViewById(R.id.grid);
        // One picture row and one video row give two grid cells.
        assertEquals(2, grid.getCount());
        // Position 1 is the video, which leads to the transcode screen instead of returning at
        // once.
        grid.performItemClick(null, 1, 1);
        Intent toTranscode = Links.next(album);
        // Forward-result means the transcode screen answers the comment screen directly in the
        // picker's place, which is why the result is later delivered against the pick intent.
        assertTrue((toTranscode.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        VideoTranscodeActivity transcode = Screens.start(VideoTranscodeActivity.class, toTranscode);
        click(transcode.findViewById(R.id.video_trim));
        Intent toTrim = Links.next(transcode);
        VideoTrimActivity trim = Screens.start(VideoTrimActivity.class, toTrim);
        click(trim.findViewById(R.id.navi_action_text));
        // The trim screen's result is fed back to the transcode screen before the transcode screen
        // produces its own result.
        shadowOf(transcode).receiveResult(toTrim, Activity.RESULT_OK, shadowOf(trim).getResultIntent());
        // the transcode screen answers the comment screen in the picker's place
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(transcode).getResultIntent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_layout).getVisibility());
        // The video upload must finish first; its answer supplies aid "v9", which the comment
        // request sends as "video".
        Screens.waitForNet();
        click(activity.findViewById(R.id.send));
        waitFor(activity::isFinishing);
        assertEquals("v9", backend.requests("/mag/circle/v2/show/contentAddComment").get(0).params.get("video"));
    }

    @Test
    public void shortSearchFindsPeopleAndTools() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/User/userSearch", "{\"success\":true,\"list\":[{\"name\":\"小明\",\"userId\":\"1\"}]}");
        backend.answer("/mag/config/v1/Tools/toolsAllGet", "{\"success\":true,\"list\":[{\"title\":\"小签到\",\"link\":\"https://app.example/t/1\"},{\"title\":\"地图\",\"link\":\"https://app.example/t/2\"}]}");
        final ShortSearchActivity activity = Screens.start(ShortSearchActivity.class, new Intent());
        EditText edit = (EditText) activity.findViewById(R.id.short_search_edit);
        // The clear button is hidden while the field is empty and shown as soon as text is typed.
        assertEquals(View.GONE, activity.findViewById(R.id.search_clear).getVisibility());
        edit.setText("小");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_clear).getVisibility());
        // With text in the field, the cancel control runs the search for "小".
        click(activity.findViewById(R.id.short_search_cancel));
        final LinearLayout people = (LinearLayout) activity.findViewById(R.id.activity_search_people);
        // One person row and a single tools request mark the search as done.
        waitFor(() -> people.getChildCount() == 1 && backend.requests("/mag/config/v1/Tools/toolsAllGet").size() == 1);
        Screens.waitForNet();
        assertEquals("小", backend.requests("/mag/user/v1/User/userSearch").get(0).params.get("keywords"));
        assertEquals("小明", ((TextView) people.getChildAt(0)).getText().toString());
        // Of the two tools, only one row is shown: "小签到", whose title contains the keyword.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.toollayout)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tooltitle).getVisibility());
        click(people.getChildAt(0));
        // Clicking a person opens a screen with that person's userId.
        assertEquals("1", Links.next(activity).getStringExtra("userId"));
        click(activity.findViewById(R.id.search_clear));
        assertEquals("", edit.getText().toString());
        // Clearing the field also removes the earlier person rows.
        assertEquals(0, people.getChildCount());
        click(activity.findViewById(R.id.icon_navi_back));
        assertTrue(activity.isFinishing());
    }
}
