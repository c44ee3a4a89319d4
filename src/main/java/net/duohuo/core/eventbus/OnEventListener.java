package net.duohuo.core.eventbus;

/**
 * Hears an event on the main thread. Returning true keeps the event from the listeners after this one.
 */
public abstract class OnEventListener {
    /**
     * The default returns false, so the event goes on to the next listener.
     */
    public boolean doInUI(Event event) {
        return false;
    }
}
