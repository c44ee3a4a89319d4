package net.duohuo.magappx.circle.business.model;

/**
 * A merchant's online shop: picture, score, prices, its coupon, promotion and payment labels and
 * the link that orders.
 */
public class BusinessShopInfoBean {
    public String name;
    public String pic;
    /**
     * bindShop rounds this to decide how many stars are lit.
     */
    public float score;
    /**
     * Both prices are text, shown unchanged after 起送 and 配送.
     */
    public String starting_price;
    public String distribution_price;
    public String coupon;
    public String promotion;
    public String pay;
    public String link;
}
