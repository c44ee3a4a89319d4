/*
 * Robolectric test of the single-field editor. Its intent gives the url to post to, the parameter
 * name for the value (contentKey), the title, extra parameters as JSON (commonJsonStr) and the
 * starting content. Empty input and unchanged input are refused with a toast and send nothing. A
 * new value is posted under contentKey together with the commonJsonStr fields. The screen then
 * toasts, returns RESULT_OK with the value as "content", and finishes.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimpleEditActivityTest {
    /**
     * The request path matched against the url the intent hands to the editor.
     */
    static final String UPDATE = "/mag/user/v1/user/updateUser";

    @Test
    public void sendsTheNewValueButNotAnEmptyOrUnchangedOne() throws Exception {
        final Backend backend = Screens.backend();
        // Registered before any tap, though the first two taps must not use it.
        backend.answer(UPDATE, "{\"success\":true}");
        // the extras of the profile screen's "simple_edit" link for the signature
        Intent intent = new Intent().putExtra("url", "https://app.example/mag/user/v1/user/updateUser").putExtra("contentKey", "sign")
                .putExtra("title", "修改签名").putExtra("commonJsonStr", "{\"user_id\":3}").putExtra("content", "old");
        final SimpleEditActivity activity = Screens.start(SimpleEditActivity.class, intent);
        // The field starts with the "content" extra.
        assertEquals("old", activity.contentV.getText().toString());

        // An empty field is refused with a toast.
        activity.contentV.setText("");
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("输入内容不可为空", ShadowToast.getTextOfLatestToast());
        // Restoring the original text is refused as unchanged.
        activity.contentV.setText("old");
        click(activity.findViewById(R.id.navi_action_text));
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the backend.
        assertTrue(backend.requests().isEmpty());

        activity.contentV.setText("new sign");
        click(activity.findViewById(R.id.navi_action_text));
        // The post is asynchronous; the screen finishes only after the reply.
        waitFor(() -> activity.isFinishing());
        Map<String, String> sent = backend.requests(UPDATE).get(0).params;
        // The value is sent under the name from contentKey, here "sign".
        assertEquals("new sign", sent.get("sign"));
        // Fields from commonJsonStr are merged into the post; the JSON number 3 arrives as the
        // string "3".
        assertEquals("3", sent.get("user_id"));
        assertEquals("已修改签名", ShadowToast.getTextOfLatestToast());
        // The caller gets RESULT_OK together with the new value in the "content" extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("new sign", shadowOf(activity).getResultIntent().getStringExtra("content"));
    }
}
