package net.duohuo.magappx.chat;

import android.content.Intent;

import net.duohuo.backend.Backend;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.main.login.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import static net.duohuo.magappx.main.login.Screens.click;
import static net.duohuo.magappx.main.login.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Test
    public void communityInfoShowsTheAssistantAndOpensItsHistory() throws Exception {
        Backend backend = Screens.backend();
        backend.answer("/mag/operative/v1/assistant/assistantDetail", "{\"success\":true,\"data\":{\"name\":\"社区小助手\",\"des\":\"每天的新鲜事\",\"pic_url\":\"\"}}");
        final CommunityInfoActivity activity = Screens.start(CommunityInfoActivity.class, new Intent().putExtra("assistantId", "7"));
        waitFor(() -> "进入社区小助手".equals(((TextView) activity.findViewById(R.id.go)).getText().toString()));
        assertEquals("7", backend.requests("/mag/operative/v1/assistant/assistantDetail").get(0).params.get("id"));
        assertEquals("每天的新鲜事", ((TextView) activity.findViewById(R.id.des)).getText().toString());

        click(activity.findViewById(R.id.history));
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals("7", history.getStringExtra("assistantId"));
        click(activity.findViewById(R.id.go));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendApplyConfirmsAndFinishes() {
        Screens.backend();
        SendApplyActivity activity = Screens.start(SendApplyActivity.class,
                new Intent().putExtra("content", "申请已提交").putExtra("des", "请等待群主审核"));
        assertEquals("申请已提交", ((TextView) activity.findViewById(R.id.content)).getText().toString());
        assertEquals("请等待群主审核", ((TextView) activity.findViewById(R.id.des)).getText().toString());
        click(activity.findViewById(R.id.finish));
        assertTrue(activity.isFinishing());
    }
}
