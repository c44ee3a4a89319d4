package net.duohuo.magappx.main.user;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import net.duohuo.backend.Backend;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.Screens;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void ownHomeOpensTheProfileWhichLoadsAndSendsTheBirthDate() throws Exception {
        Backend backend = Screens.backend();
        Ioc.get(UserPreference.class).userId = 7;
        UserHomeActivity home = Screens.start(UserHomeActivity.class, new Intent());
        click(home.editlayoutV);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserInformationActivity.class.getName(), next.getComponent().getClassName());

        backend.answer("/mag/user/v1/user/myInfo", "{\"success\":true,\"data\":{\"name\":\"小明\",\"sex\":\"1\",\"sign\":\"\",\"birth\":\"1988-05-06\"}}");
        backend.answer("/mag/user/v1/user/updateUser", "{\"success\":true}");
        final UserDetailActivity activity = Screens.start(UserInformationActivity.class, next);
        waitFor(() -> "小明".equals(activity.nameV.getText().toString()));
        assertEquals("男", activity.sexV.getText().toString());
        assertEquals("暂无签名", activity.signatureV.getText().toString());
        assertEquals("1988-05-06", activity.birthDateV.getText().toString());

        click(activity.findViewById(net.duohuo.magapp.R.id.birth_layout));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "修改成功!".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> sent = backend.requests("/mag/user/v1/user/updateUser").get(0).params;
        assertEquals("1990-3-7", sent.get("birth"));
        assertEquals("7", sent.get("user_id"));
        assertEquals("1990-3-7", activity.birthDateV.getText().toString());

        click(activity.sexLineV);
        ViewGroup sexes = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(net.duohuo.magapp.R.id.actions);
        click(sexes.getChildAt(1));
        waitFor(() -> backend.requests("/mag/user/v1/user/updateUser").size() == 2);
        assertEquals("2", backend.requests("/mag/user/v1/user/updateUser").get(1).params.get("sex"));
        waitFor(() -> "女".equals(activity.sexV.getText().toString()));
    }
}
