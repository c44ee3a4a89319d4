/*
 * Carries one visitor's display data as plain strings: an id, name, avatar address, signature,
 * level text and the pictures of a medal and a certification badge. Every field has a matching
 * getter and setter, and nothing is checked or converted.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A recent visitor of the user's home page (listUserVisitor).
 */
public class VisiterBean {
    /**
     * Stored as given; no setter checks for null or empty values, so readers must handle either.
     */
    private String id;
    private String name;
    private String head;
    private String sign;
    private String level;
    private String medalPicUrl;
    private String certPicUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }
}
