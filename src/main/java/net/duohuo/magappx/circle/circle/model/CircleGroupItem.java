package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * One row of the circle tab: one or two circles of a class, the first row of a class with its name.
 */
public class CircleGroupItem {
    public String title;
    /**
     * One or two circles; title is set only on the first row of a class.
     */
    public List<CircleItem> item;

    public String getTitle() {
        return title;
    }

    public List<CircleItem> getItem() {
        return item;
    }
}
