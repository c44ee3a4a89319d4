package net.duohuo.magappx.main.login;

import android.content.Intent;

import net.duohuo.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QQWxBindActivityTest {

    @Test
    public void theRefusedSignInIsReportedAndTheScreensCloseWithoutBinding() {
        Backend backend = Screens.backend();
        QQBindActivity qq = Screens.start(QQBindActivity.class, new Intent());
        assertEquals("QQ授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(qq.isFinishing());

        WxBindActivity wx = Screens.start(WxBindActivity.class, new Intent());
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(wx.isFinishing());
        assertTrue(backend.requests().isEmpty());
    }
}
