package net.duohuo.magappx.circle.circle.model;

/**
 * A class tab of a circle list: its name and the class id its list is loaded by.
 */
public class CircleListItem {
    public String name;
    /**
     * Kept as a String because it is passed on as the list's class parameter.
     */
    public String catId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
}
