/*
 * Bean for one member card, with text fields and their getters and setters. SelectCardActivity
 * parses it from the vipCardPage list with fastjson and shows it in CardView rows; Ticket extends
 * it with a use time.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A member card of vipCardPage; a tap opens its link.
 */
public class Card {
    private String id;
    private String title;
    private String des;
    private String pic;
    /**
     * The link is the target that a tap on the card opens.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
