/*
 * Plain holder for one merchant entry, with public fields named after the response's keys and
 * getters that return them unchanged. Tags pairs a label's name with its colour string.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant of the all-merchants list: logo, name, tags, address, likes and distance.
 */
public class AllMerchantBean {
    public String user_id;
    public String head;
    public String name;
    public String des;
    public String shop_address;
    public int click;
    public String distance;
    public String openBusinessHome;
    /**
     * Stays null if the response has no tags key; getTags returns it as is.
     */
    public List<Tags> tags;

    public static class Tags {
        public String name;
        public String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

    public String getUserId() {
        return user_id;
    }

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getShopAddress() {
        return shop_address;
    }

    public int getClick() {
        return click;
    }

    public String getDistance() {
        return distance;
    }

    public String getOpenBusinessHome() {
        return openBusinessHome;
    }

    public List<Tags> getTags() {
        return tags;
    }
}
