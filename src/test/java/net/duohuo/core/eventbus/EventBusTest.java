/*
 * Checks EventBus delivery through one listener that records the first parameter of each event, or
 * the event name when there are none. Deliveries happen only after the main looper is idled.
 * Listeners are keyed by event name and a tag, and an event fired with no listener waits for one
 * to register.
 */
package net.duohuo.core.eventbus;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    private final List<Object> heard = new ArrayList<>();
    private final OnEventListener listener = new OnEventListener() {
        @Override
        public boolean doInUI(Event event) {
            // Returns whatever the base doInUI returns, so recording does not change how the bus
            // treats the outcome.
            heard.add(event.getParams().length == 0 ? event.getName() : event.getParams()[0]);
            return super.doInUI(event);
        }
    };

    @Test
    public void deliversToRegisteredListenerUntilUnregistered() {
        EventBus bus = new EventBus();
        bus.registerListener("loginSuccess", "Screen", listener);
        bus.fireEvent("loginSuccess", "first");
        // Delivery goes through the main looper, so nothing is heard until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("first", heard.get(0));

        // Removal uses the same event name and tag as registration.
        bus.unregisterListener("loginSuccess", "Screen");
        bus.fireEvent("loginSuccess", "second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void queuedEventReachesNextListenerUnlessCleared() {
        EventBus bus = new EventBus();
        bus.fireEvent("shareChat");
        // Drops the queued shareChat event, so listener A later hears nothing.
        bus.clearEvents("shareChat");
        bus.fireEvent("circle_join_change");
        bus.registerListener("shareChat", "A", listener);
        // circle_join_change was fired before B existed and reaches B on registration; it is heard
        // by its name because it has no parameters.
        bus.registerListener("circle_join_change", "B", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals("circle_join_change", heard.get(0));
    }
}
