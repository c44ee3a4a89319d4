/*
 * Checks how InjectUtil.inject fills annotated fields of an activity from its intent and from Ioc.
 * It then checks that a screen the app builds normally gets the same filling during its lifecycle.
 * Each field of Plain covers one lookup case, and the intent is built so that each case has
 * exactly one expected value.
 */
package net.duohuo.core;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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

    @Test
    public void extrasByPlainThenUnderscoreNameWithDefaultsAndIoc() {
        // circleId gets both spellings so the test shows which one wins; punchCardCircleId gets
        // only the underscored one.
        Intent intent = new Intent()
                .putExtra("punch_card_circle_id", "7")
                .putExtra("circleId", "plain").putExtra("circle_id", "underscore")
                .putExtra("user_id", "42")
                .putExtra("mark", "");
        Plain activity = Robolectric.buildActivity(Plain.class, intent).get();
        InjectUtil.inject(activity, activity);
        // Found under the underscored form of the field name, since no extra has the plain name.
        assertEquals("7", activity.punchCardCircleId);
        // When both names are present, the plain field name is tried first.
        assertEquals("plain", activity.circleId);
        assertEquals("42", activity.userId);
        // The extra exists but holds no text, so the def value is used instead.
        assertEquals("allTopic", activity.mark);
        // With no extra and no def, the field stays null.
        assertNull(activity.fid);
        assertSame(Ioc.get(EventBus.class), activity.bus);

        // a screen with a generated proxy (SimpleEditActivity$$Proxy), filled as the app creates it
        SimpleEditActivity edit = Robolectric.buildActivity(SimpleEditActivity.class,
                new Intent().putExtra("title", "签名").putExtra("text_empty_able", "true")).setup().get();
        // setup() runs the full lifecycle, so no inject call is made here. The fields are read by
        // reflection, and hint keeps its default because no extra for it was sent.
        assertEquals("签名", ReflectionHelpers.getField(edit, "title"));
        assertEquals("true", ReflectionHelpers.getField(edit, "textEmptyAble"));
        assertEquals("请输入内容", ReflectionHelpers.getField(edit, "hint"));
    }
}
