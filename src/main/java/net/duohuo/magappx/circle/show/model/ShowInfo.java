package net.duohuo.magappx.circle.show.model;

/**
 * A circle's card (circleView): name, icon, description and whether the user joined it; business
 * marks the card of a business circle.
 */
public class ShowInfo {
    public String name;
    public String icon;
    public String des;
    public boolean joined;
    boolean business;

    public boolean isjoined() {
        return joined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
