package net.duohuo.magappx.chat.bean;

/**
 * A contact of the contacts index: an official account or a followed user. officialTop and userTop
 * mark the first row of each section, which shows the section heading.
 */
public class ConcernedUsers {
    private int id;
    private String name;
    private String head;
    private String certPicUrl;
    private boolean officialTop;
    private boolean userTop;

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

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
