/*
 * fireEvent either queues an event under its name or hands it to deliver, which posts to the main
 * looper and only then takes a snapshot of that name's listeners. They run in registration order,
 * and the first whose doInUI returns true stops the rest. The maps are guarded by the instance
 * lock, but listeners run outside it.
 */
package net.duohuo.core.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events, delivered on the main thread to the listeners registered for the name, one per
 * tag. An event fired while nobody listens is queued and delivered to the next listener that
 * registers for it, unless clearEvents drops it first.
 */
public class EventBus {
    /**
     * Name to tag to listener; registering again under a tag replaces the listener and keeps its
     * place in delivery order.
     */
    private final Map<String, Map<String, OnEventListener>> listeners = new HashMap<>();
    private final Map<String, List<Event>> queued = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public synchronized void registerListener(String name, String tag, OnEventListener listener) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named == null) {
            named = new LinkedHashMap<>();
            listeners.put(name, named);
        }
        named.put(tag, listener);
        // Queued events are posted in firing order and reach every listener of the name present
        // when each post runs, not only this one.
        List<Event> events = queued.remove(name);
        if (events != null) {
            for (Event event : events) {
                deliver(event);
            }
        }
    }

    public synchronized void unregisterListener(String name, String tag) {
        Map<String, OnEventListener> named = listeners.get(name);
        if (named != null) {
            named.remove(tag);
        }
    }

    public synchronized void clearEvents(String name) {
        queued.remove(name);
    }

    public synchronized void fireEvent(String name, Object... params) {
        Event event = new Event(name, params);
        Map<String, OnEventListener> named = listeners.get(name);
        // Unregistering every tag leaves an empty map, so events fired after that queue again.
        if (named == null || named.isEmpty()) {
            if (!queued.containsKey(name)) {
                queued.put(name, new ArrayList<Event>());
            }
            queued.get(name).add(event);
        } else {
            deliver(event);
        }
    }

    private void deliver(final Event event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<OnEventListener> current;
                synchronized (EventBus.this) {
                    Map<String, OnEventListener> named = listeners.get(event.getName());
                    // Listeners are read when the post runs, so one unregistered in between misses
                    // the event, and with none left the event is dropped rather than queued.
                    current = named == null ? new ArrayList<OnEventListener>() : new ArrayList<>(named.values());
                }
                for (OnEventListener listener : current) {
                    if (listener.doInUI(event)) {
                        break;
                    }
                }
            }
        });
    }
}
