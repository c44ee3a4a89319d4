/*
 * Holds the head data of a business circle, with public fields named after the response's keys and
 * getters that return them unchanged. NaviiconsBean keeps its icon entries as a raw fastjson
 * JSONArray. BusinessBean describes one recommended merchant, and coupon_items reuse CouponItem.
 * isjoined has the only setter, so a join or leave can update the loaded head in place.
 */
package net.duohuo.magappx.circle.business.model;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * The head of a business circle (businessCircleHome): cover, icon, join state, its icon grid,
 * merchants and coupons.
 */
public class BusinessListHeadItem {
    public String circleId;
    public String cover_pic;
    public String icon;
    public String name;
    public String group_icon;
    public String simple_des;
    /**
     * Whether the viewer has joined the circle; changed in place through setIsjoined.
     */
    public boolean isjoined;
    public NaviiconsBean naviicons;
    public List<BusinessBean> business;
    public List<CouponItem> coupon_items;

    public static class NaviiconsBean {
        public int display;
        public int line_item_count;
        public int line;
        /**
         * Left as an untyped JSONArray, so each entry is read by key rather than mapped to a
         * class.
         */
        public JSONArray items;

        public int getDisplay() {
            return display;
        }

        public int getLineItemCount() {
            return line_item_count;
        }

        public int getLine() {
            return line;
        }

        public JSONArray getItems() {
            return items;
        }
    }

    public static class BusinessBean {
        public String user_id;
        public String name;
        public String head;
        public String card_pic;
        public String group_icon;
        public String des;
        public String phone;
        public String distance;
        public String shop_address;

        public String getUserId() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }
    }

    public String getCircleId() {
        return circleId;
    }

    public String getCoverPic() {
        return cover_pic;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getGroupIcon() {
        return group_icon;
    }

    public String getSimpleDes() {
        return simple_des;
    }

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public NaviiconsBean getNaviicons() {
        return naviicons;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public List<CouponItem> getCouponItems() {
        return coupon_items;
    }
}
