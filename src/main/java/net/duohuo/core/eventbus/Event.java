/*
 * A fired event: its name selects the listeners, and params holds fireEvent's arguments.
 */
package net.duohuo.core.eventbus;

public class Event {
    private final String name;
    private final Object[] params;

    public Event(String name, Object... params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public Object[] getParams() {
        return params;
    }
}
