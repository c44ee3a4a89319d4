/*
 * Holds one circle as plain public fields with read accessors. hasNewMsg is the only field with a
 * setter, so it is the one value these accessors let callers change after the object is filled.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle as the circle lists and the circle tab's class rows show it.
 */
public class CircleItem {
    public int id;
    public String name;
    public String iconSmall;
    public String iconUrl;
    public String simpledes;
    public String link;
    public int post_today;
    public boolean joined;
    public boolean hasNewMsg;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public String getLink() {
        return link;
    }

    public int getPost_today() {
        return post_today;
    }

    /**
     * Reads joined; the accessor name is spelled with a lower-case j, and callers must use it as
     * written.
     */
    public boolean isjoined() {
        return joined;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }
}
