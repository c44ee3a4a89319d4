/*
 * Walks the account security screen from the data getUserInfo returns. The name, phone and
 * QQ/WeChat binding states are shown, and the bindqq and bindwx rows open QQBindActivity and
 * WxBindActivity, each of which sends its platform credential and closes. The phone row opens
 * ChangePhoneActivity, and the cancel row passes account_cancel_link on to the instruction screen.
 * There, confirming the dialog opens that link in BaseWebActivity and closes the instructions.
 */
package net.duohuo.magappx.main.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.WxBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    /**
     * The same link travels from getUserInfo to the instruction screen's link extra, and from
     * there to the web page's url extra.
     */
    static final String CANCEL = "https://site.example/account/cancel";

    @Test
    public void showsTheBindingsAndOpensQQWeChatPhoneAndTheCancelInstructions() throws Exception {
        Backend backend = Screens.backend();
        // is_bind_qq 1 shows as bound and is_bind_wx 0 shows as unbound, as the status assertions
        // below check.
        backend.answer("/mag/user/v1/User/getUserInfo", "{\"success\":true,\"data\":{\"name\":\"amy\",\"phone\":\"13800000000\","
                + "\"is_bind_qq\":1,\"is_bind_wx\":0,\"account_cancel_link\":\"" + CANCEL + "\"}}");
        final AccountSecurityActivity activity = Screens.start(AccountSecurityActivity.class, new Intent());
        waitFor(() -> "amy".equals(activity.nameV.getText().toString()));
        assertEquals("13800000000", activity.phoneV.getText().toString());
        assertEquals("已绑定", activity.qqStatueV.getText().toString());
        assertEquals("未绑定", activity.wxstatueV.getText().toString());

        // each binding signs in with the platform, then sends its account to the site and closes
        backend.answer("/mag/user/v1/user/bindQQ", "{\"success\":true}");
        backend.answer("/mag/user/v1/user/bindWx", "{\"success\":true}");
        final QQBindActivity qq = Screens.start(QQBindActivity.class, opened(activity, R.id.bindqqLayout));
        final WxBindActivity wx = Screens.start(WxBindActivity.class, opened(activity, R.id.bindwxlayout));
        // Both bind screens are started from the intents the rows produced and run at the same
        // time, so the test waits until both have finished.
        waitFor(() -> qq.isFinishing() && wx.isFinishing());
        assertFalse(backend.requests("/mag/user/v1/user/bindQQ").get(0).params.get("openid").isEmpty());
        // The exact values depend on the platform sign-in, so only the presence of a non-empty
        // openid and access_token is checked.
        assertFalse(backend.requests("/mag/user/v1/user/bindWx").get(0).params.get("access_token").isEmpty());
        assertEquals(ChangePhoneActivity.class.getName(), opened(activity, R.id.change_phone_layout).getComponent().getClassName());
        Intent cancel = opened(activity, R.id.account_cancel);
        assertEquals(CANCEL, cancel.getStringExtra("link"));

        AccountCancleInstructionActivity instruction = Screens.start(AccountCancleInstructionActivity.class, cancel);
        // The instruction screen shows three text rows, numbered from "1.".
        assertEquals(3, instruction.containerV.getChildCount());
        assertTrue(((TextView) instruction.containerV.getChildAt(0)).getText().toString().startsWith("1."));
        click(instruction.applyV);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent web = shadowOf(instruction).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(CANCEL, web.getStringExtra("url"));
        // Confirming the dialog opens the cancel link in BaseWebActivity and closes the
        // instruction screen.
        assertTrue(instruction.isFinishing());
    }

    /**
     * Clicks a row and returns the intent it started. Robolectric's getNextStartedActivity removes
     * the intent it returns, so each call sees only what its own click started.
     */
    static Intent opened(AccountSecurityActivity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }
}
