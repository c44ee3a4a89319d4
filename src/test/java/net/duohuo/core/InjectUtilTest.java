package net.duohuo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class InjectUtilTest {

    public static class Plain extends Activity {
        @Extra String punchCardCircleId;
        @Extra String circleId;
        @Extra(name = "user_id") String userId;
        @Extra(def = "allTopic") String mark;
        @Extra String fid;
        @Inject EventBus bus;
    }

    public static class Proxied extends Activity {
        @Extra String title;
    }

    /** Stands where a generated proxy stands: InjectUtil must run it instead of reading the annotations. */
    public static class Proxied$$Proxy implements IProxy<Proxied> {
        public void inject(Context context, Proxied target) {
            target.title = "from proxy";
        }
        public void injectEvent(Proxied target) {
        }
        public void unInjectEvent(Proxied target) {
        }
    }

    @Test
    public void extrasByPlainThenUnderscoreNameWithDefaultsAndIoc() {
        Intent intent = new Intent()
                .putExtra("punch_card_circle_id", "7")
                .putExtra("circleId", "plain").putExtra("circle_id", "underscore")
                .putExtra("user_id", "42")
                .putExtra("mark", "");
        Plain activity = Robolectric.buildActivity(Plain.class, intent).get();
        InjectUtil.inject(activity, activity);
        assertEquals("7", activity.punchCardCircleId);
        assertEquals("plain", activity.circleId);
        assertEquals("42", activity.userId);
        assertEquals("allTopic", activity.mark);
        assertNull(activity.fid);
        assertSame(Ioc.get(EventBus.class), activity.bus);

        Proxied proxied = Robolectric.buildActivity(Proxied.class, new Intent().putExtra("title", "plain")).get();
        InjectUtil.inject(proxied, proxied);
        assertEquals("from proxy", proxied.title);
    }
}
