package net.duohuo.magappx.more.bean;

/**
 * A searched keyword kept in the local database, per app code; the newest ten are shown.
 */
public class HotSearchHistoryBean {
    public long id;
    /**
     * The app code this keyword was searched under; entries are kept per code.
     */
    public String code;
    public String text;
    public long timestamp;
}
