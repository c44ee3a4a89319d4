package net.duohuo.magappx.circle.circle.model;

/**
 * A category of the circle list's left menu.
 */
public class CircleListLeftItem {
    /**
     * 0 when the data has no id.
     */
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
