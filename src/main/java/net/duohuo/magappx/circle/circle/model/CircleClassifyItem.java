package net.duohuo.magappx.circle.circle.model;

/**
 * A circle category: icon, name and description; it opens the category's circles.
 */
public class CircleClassifyItem {
    /**
     * Public fields with getters; absent numbers read as 0 and absent strings as null.
     */
    public int id;
    public String name;
    public String des;
    public String icon_tburl;
    public String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getIcon_tburl() {
        return icon_tburl;
    }

    public String getType() {
        return type;
    }
}
