/*
 * Robolectric tests of editing one's own profile. In the first test, the own home's edit row
 * starts UserInformationActivity. That screen loads myInfo and shows the name, a sex label, a
 * placeholder for an empty signature, and the birth date. The date picker and the sex popup each
 * post updateUser with user_id and then update the shown value. In the second test, the screen is
 * opened through the "useredit" app link. The signature goes through SimpleEditActivity, whose
 * result triggers a reload. The avatar is picked from the album and cropped in ImageZoomActivity
 * into the "topath" file. The cropped file is shown at once, then uploaded through changUserHead.
 * The returned url is stored in UserPreference, myInfo is reloaded, and the url is sent to the
 * chat service's updateUserInfo.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static net.duohuo.magappx.Links.app;
import static net.duohuo.magappx.Links.next;
import static net.duohuo.magappx.Links.open;
import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void ownHomeOpensTheProfileWhichLoadsAndSendsTheBirthDate() throws Exception {
        Backend backend = Screens.backend();
        // With no userId extra, the home belongs to the logged-in user 7, so its edit row is
        // usable.
        Ioc.get(UserPreference.class).userId = 7;
        UserHomeActivity home = Screens.start(UserHomeActivity.class, new Intent());
        click(home.editlayoutV);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserInformationActivity.class.getName(), next.getComponent().getClassName());

        // Registered before the profile screen starts, since its load on start needs them.
        backend.answer("/mag/user/v1/user/myInfo", "{\"success\":true,\"data\":{\"name\":\"小明\",\"sex\":\"1\",\"sign\":\"\",\"birth\":\"1988-05-06\"}}");
        backend.answer("/mag/user/v1/user/updateUser", "{\"success\":true}");
        // Started as UserInformationActivity but held as UserDetailActivity, which compiles only
        // because the former is a subclass of the latter.
        final UserDetailActivity activity = Screens.start(UserInformationActivity.class, next);
        waitFor(() -> "小明".equals(activity.nameV.getText().toString()));
        // sex "1" is shown as the male label.
        assertEquals("男", activity.sexV.getText().toString());
        // An empty sign shows the placeholder text instead of a blank.
        assertEquals("暂无签名", activity.signatureV.getText().toString());
        assertEquals("1988-05-06", activity.birthDateV.getText().toString());

        click(activity.findViewById(net.duohuo.magapp.R.id.birth_layout));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 2 here is sent as month 3; month and
        // day are sent without zero padding.
        picker.updateDate(1990, 2, 7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The post is asynchronous, so the test waits for the success toast.
        waitFor(() -> "修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = backend.requests("/mag/user/v1/user/updateUser").get(0).params;
        assertEquals("1990-3-7", sent.get("birth"));
        // user_id comes from UserPreference.userId, 7.
        assertEquals("7", sent.get("user_id"));
        // After the post, the field shows the sent unpadded form rather than the loaded padded
        // one.
        assertEquals("1990-3-7", activity.birthDateV.getText().toString());

        click(activity.sexLineV);
        // The sex options are the children of R.id.actions in the application's latest popup
        // window.
        ViewGroup sexes = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(net.duohuo.magapp.R.id.actions);
        click(sexes.getChildAt(1));
        waitFor(() -> backend.requests("/mag/user/v1/user/updateUser").size() == 2);
        // The second option is sent as sex "2".
        assertEquals("2", backend.requests("/mag/user/v1/user/updateUser").get(1).params.get("sex"));
        // The label changes only after the reply, hence the wait.
        waitFor(() -> "女".equals(activity.sexV.getText().toString()));
    }

    @Test
    public void signatureGoesThroughTheEditorAndTheAvatarIsCroppedUploadedAndShown() throws Exception {
        final Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        String info = "/mag/user/v1/user/myInfo", head = "https://app.example/head/7.jpg";
        backend.answer(info, "{\"success\":true,\"data\":{\"name\":\"小明\",\"sign\":\"旧签名\"}}");
        // open routes an app link to its screen and returns the started activity.
        final UserInformationActivity activity = open(app + "useredit");
        waitFor(() -> "旧签名".equals(activity.signatureV.getText().toString()));

        click(activity.signatureLayoutV);
        // next returns the next intent the activity started.
        Intent edit = next(activity);
        assertEquals(SimpleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("sign", edit.getStringExtra("contentKey"));
        // The current signature goes to the editor as "content", so the editor can refuse an
        // unchanged value.
        assertEquals("旧签名", edit.getStringExtra("content"));
        backend.answer("/mag/user/v1/user/updateUser", "{\"success\":true}");
        final SimpleEditActivity editor = Screens.start(SimpleEditActivity.class, edit);
        editor.contentV.setText("新签名");
        click(editor.findViewById(R.id.navi_action_text));
        waitFor(editor::isFinishing);
        Map<String, String> sent = backend.requests("/mag/user/v1/user/updateUser").get(0).params;
        assertEquals("新签名", sent.get("sign"));
        assertEquals("7", sent.get("user_id"));
        // Re-answered so the reload that follows the editor's result returns the new signature.
        backend.answer(info, "{\"success\":true,\"data\":{\"name\":\"小明\",\"sign\":\"新签名\"}}");
        // Passing the editor's result back to the profile triggers the second myInfo request,
        // which the count of 3 below relies on.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        waitFor(() -> "新签名".equals(activity.signatureV.getText().toString()));

        click(activity.avatarLayoutV);
        ViewGroup actions = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.actions);
        // The second popup action opens the album picker.
        click(actions.getChildAt(1));
        Intent pick = next(activity);
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        File picked = new File(FileUtil.getCacheDir(), "picked.jpg");
        // Writes a real 600×600 JPEG at quality 90, so the crop screen has an image file to read.
        PhotoUtil.compressImage(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888), picked, 90);
        // The picker returns its selection as a JSON array of paths in the "result" extra.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + picked.getAbsolutePath() + "\"]"));
        Intent zoom = next(activity);
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The crop screen gets the picked path as "file" and the destination as "topath".
        assertEquals(picked.getAbsolutePath(), zoom.getStringExtra("file"));
        final File cropped = new File(zoom.getStringExtra("topath"));
        ImageZoomActivity zoomScreen = Screens.start(ImageZoomActivity.class, zoom);
        // Confirming the crop writes the "topath" file and sets RESULT_OK.
        click(zoomScreen.findViewById(R.id.navi_action_text));
        assertEquals(Activity.RESULT_OK, shadowOf(zoomScreen).getResultCode());
        assertTrue(cropped.length() > 0);
        // Answered before the crop result is passed on, because the upload starts from that
        // result.
        backend.answer("/mag/user/v1/user/changUserHead", "{\"success\":true,\"data\":\"" + head + "\"}");
        backend.answer(info, "{\"success\":true,\"data\":{\"name\":\"小明\",\"head\":\"" + head + "\"}}");
        shadowOf(activity).receiveResult(zoom, Activity.RESULT_OK, shadowOf(zoomScreen).getResultIntent());
        // The cropped local file is shown straight away, before the upload finishes.
        assertTrue(activity.headV.getController().toString().contains(cropped.getName()));
        // The third myInfo request is the reload after the upload: the first came on start and the
        // second after the signature edit.
        waitFor(() -> backend.requests(info).size() == 3 && activity.headV.getController().toString().contains(head));
        Backend.Request upload = backend.requests("/mag/user/v1/user/changUserHead").get(0);
        // The recorded image parameter is the cropped file's name.
        assertEquals(cropped.getName(), upload.params.get("image"));
        assertEquals("7", upload.params.get("user_id"));
        assertEquals("图片上传成功!", ShadowToast.getTextOfLatestToast());
        // The url returned by the upload is stored as the user's head in UserPreference.
        assertEquals(head, Ioc.get(UserPreference.class).head);
        waitFor(() -> backend.requests("/mag/easemob/ChatGroups/updateUserInfo").size() == 1);
        // The new head url is also sent to the chat service's updateUserInfo as icon_url.
        assertEquals(head, backend.requests("/mag/easemob/ChatGroups/updateUserInfo").get(0).params.get("icon_url"));
    }
}
