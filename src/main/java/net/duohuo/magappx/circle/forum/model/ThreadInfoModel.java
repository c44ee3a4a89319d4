package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's detail (forumDetail): name, icon, description and whether the user joined it; business
 * marks the detail of a business circle.
 */
public class ThreadInfoModel {
    public String name;
    public String icon;
    public String des;
    public boolean joined;
    /**
     * business is package-private, so other packages reach it only through isBusiness and
     * setBusiness.
     */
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
