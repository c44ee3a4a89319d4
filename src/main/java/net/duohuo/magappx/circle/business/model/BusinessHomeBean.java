/*
 * Holds a merchant home's fields as public members named after the response's keys, with getters
 * for a few; getMerchantId returns user_id under another name. relation_status is the only field
 * with a setter, so a follow change can be written into the loaded bean.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant's home (businessHome): the shop, its tags, coupons and photos, its details and the
 * viewer's follow state (-1 not followed).
 */
public class BusinessHomeBean {
    public String user_id;
    public String name;
    public String pic;
    public String level_pic;
    public String des;
    public String business_time;
    public String phone;
    public int click_count;
    public int shop_count;
    public boolean is_like;
    public String content;
    public int business_circle_number;
    public int relation_status;
    public String circle_id;
    public String fid;
    /**
     * Reuses AllMerchantBean.Tags, so a tag has the same name and colour fields on both models.
     */
    public List<AllMerchantBean.Tags> tags;
    public List<CouponItem> coupon_items;
    public List<GridViewPhotoItem> photos;

    public String getMerchantId() {
        return user_id;
    }

    public String getContent() {
        return content;
    }

    public int getBusinessCircleNumber() {
        return business_circle_number;
    }

    public int getRelationStatus() {
        return relation_status;
    }

    public void setRelationStatus(int relation_status) {
        this.relation_status = relation_status;
    }

    public String getCircleId() {
        return circle_id;
    }

    public String getFid() {
        return fid;
    }
}
