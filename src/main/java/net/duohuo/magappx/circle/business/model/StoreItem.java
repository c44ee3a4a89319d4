package net.duohuo.magappx.circle.business.model;

/**
 * A store of a merchant: name, place and where it is.
 */
public class StoreItem {
    public String title;
    public String place_des;
    /**
     * Both are 0.0 when never set.
     */
    public double lat;
    public double lng;

    public String getTitle() {
        return title;
    }

    public String getPlaceDes() {
        return place_des;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
