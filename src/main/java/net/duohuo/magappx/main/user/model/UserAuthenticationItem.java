/*
 * Bean for one certification entry of the user. id and certStatus are ints; the name, the picture
 * URL, the description and the link are strings.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One certification of the user: its picture, name, description, status and link.
 */
public class UserAuthenticationItem {
    private int id;
    private String name;
    private String certPicUrl;
    private String certDes;
    /**
     * certStatus is an int code that reads 0 when the value is absent.
     */
    private int certStatus;
    private String link;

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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setCertDes(String certDes) {
        this.certDes = certDes;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
