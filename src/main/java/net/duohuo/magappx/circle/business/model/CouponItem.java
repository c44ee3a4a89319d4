package net.duohuo.magappx.circle.business.model;

/**
 * A coupon of a business circle: its name, what it gives and its link.
 */
public class CouponItem {
    public String name;
    public String des;
    /**
     * Opened with UrlScheme.toUrl when the coupon row is tapped.
     */
    public String link;
}
