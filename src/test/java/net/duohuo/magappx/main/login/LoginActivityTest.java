/*
 * Tests of the login screen against a scripted backend. The first walks the form checks in order:
 * a missing name, then a missing password, then an unchecked agreement box. While the box is
 * unchecked, no request is sent. It then shows that a failed answer keeps the screen open and
 * logged out, while a good answer stores the user id, sets RESULT_OK and finishes. Another test
 * covers a WeChat sign-in of a known account. The last covers the background video: it is copied
 * onto disk and played, and a stored copy with an older recorded version is replaced.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.LoginVideoHelper;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The path of the password login endpoint, used both to script answers and to read the
     * requests back.
     */
    static final String LOGIN = "/mag/user/v1/user/login";

    @Test
    public void sendsNameAndPasswordAndClosesOnlyOnAGoodAnswer() throws Exception {
        final Backend backend = Screens.backend();
        final LoginActivity activity = Screens.start(LoginActivity.class, new Intent());

        click(activity.loginV);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        activity.nameV.setText("amy");
        // Typing a name shows the clear button, and the button empties the field.
        assertEquals(View.VISIBLE, activity.nameClearV.getVisibility());
        click(activity.nameClearV);
        assertEquals("", activity.nameV.getText().toString());
        activity.nameV.setText("amy");
        click(activity.loginV);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        activity.passwordV.setText("secret");
        // The password starts masked, and each press of the show/hide control switches it between
        // masked and plain.
        assertTrue(activity.passwordV.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity.passwordShowOrHide);
        assertTrue(activity.passwordV.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(activity.passwordShowOrHide);
        assertTrue(activity.passwordV.getTransformationMethod() instanceof PasswordTransformationMethod);

        click(activity.loginV);
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement checked, no request of any kind is sent.
        assertTrue(backend.requests().isEmpty());
        // Checking the agreement box is what lets the login go out below.
        click(activity.dhCheckBox);

        backend.answer(LOGIN, "{\"success\":false,\"msg\":\"密码错误\"}");
        click(activity.loginV);
        // A failed answer shows the server's message and leaves the screen open with no stored
        // login.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserApi.checkLogin());

        backend.answer(LOGIN, "{\"success\":true,\"data\":{\"user_id\":7,\"name\":\"amy\"}}");
        click(activity.loginV);
        waitFor(() -> activity.isFinishing());
        // The request at index 1 is the second login attempt, the one that succeeded after the
        // failed first.
        Map<String, String> sent = backend.requests(LOGIN).get(1).params;
        assertEquals("amy", sent.get("account"));
        assertEquals("secret", sent.get("password"));
        // The user_id from the good answer, 7, is stored in the shared UserPreference.
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        // The screen reports RESULT_OK to its caller on a good login.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWeChatSignInOfAKnownAccountLogsIn() throws Exception {
        final Backend backend = Screens.backend();
        backend.answer("/mag/user/v1/user/wxLogin", "{\"success\":true,\"data\":{\"user_id\":8,\"name\":\"bo\"}}");
        final LoginActivity activity = Screens.start(LoginActivity.class, new Intent());
        click(activity.dhCheckBox);
        click(activity.wxLoginV);
        // The WeChat path finishes the screen once its answer arrives, as the password path does.
        waitFor(activity::isFinishing);
        // The sign-in request must carry a non-empty openid.
        assertFalse(backend.requests("/mag/user/v1/user/wxLogin").get(0).params.get("openid").isEmpty());
        assertEquals(8, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void theBackgroundVideoIsCopiedFromTheAppAndShownOnThePlayerView() throws Exception {
        File video = new File(LoginVideoHelper.loginbgVideoPath);
        // Deleting the file first makes the screen copy the video again on start.
        video.delete();
        LoginActivity activity = Screens.start(LoginActivity.class, new Intent());
        // The copied size is kept to compare against after the stale copy is replaced.
        long size = video.length();
        assertTrue(size > 0);
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        // When the video is there, the video view shows and the still background image is hidden.
        assertEquals(View.GONE, activity.imagebg.getVisibility());
        // The player view must be given the copied file's path.
        assertEquals(LoginVideoHelper.loginbgVideoPath, activity.videoView.playing);

        // a copy left by an older version is replaced
        FileOutputStream out = new FileOutputStream(video);
        // Overwrites the file with a single byte so that a replacement shows up as a change in
        // length.
        out.write(1);
        out.close();
        AppPreference preference = Ioc.get(AppPreference.class);
        // A recorded version of 120 marks the stored copy as older, which makes the next start
        // copy it again.
        preference.loginBgVideoVersion = 120;
        preference.commit();
        activity = Screens.start(LoginActivity.class, new Intent());
        // The one-byte file is replaced by the full copy, so the length matches the first copy
        // again.
        assertEquals(size, video.length());
        // After the new copy, the recorded version becomes 130.
        assertEquals(130, Ioc.get(AppPreference.class).loginBgVideoVersion);
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
    }
}
