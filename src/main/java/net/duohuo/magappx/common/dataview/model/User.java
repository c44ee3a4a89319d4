/*
 * Holds one user's display data as a bean whose getters return fields unchanged, except getIsVip,
 * which turns the stored string into a boolean.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as shown beside content: name, head and the badges that UserNameDataView draws.
 * is_vip comes as "1" or "0".
 */
public class User {
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * Stored as text and read as a boolean only through getIsVip.
     */
    private String isVip;
    private String memberGroupIco;
    private String level;
    private String medalPicUrl;
    /**
     * Reads 0 when never set, which getSex's rule treats as unknown.
     */
    private int sex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public boolean getIsVip() {
        // Only "1" and "true" count as VIP, so null, "0", "TRUE" or any other text gives false.
        // equals is called on the literal, so a null field raises no exception.
        return "1".equals(isVip) || "true".equals(isVip);
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getMemberGroupIco() {
        return memberGroupIco;
    }

    public void setMemberGroupIco(String memberGroupIco) {
        this.memberGroupIco = memberGroupIco;
    }

    /**
     * Url of the level icon.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    /**
     * 1 male, 2 female, anything else unknown.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
