/*
 * Plain holder of what the collect entry sends. SharePopWindow's collect() posts its title, link,
 * pic and value to the collect endpoint. The sheet shows the collect item only when a Collect is
 * set.
 */
package net.duohuo.magappx.common.comp.share;

/**
 * What the share sheet's collect entry adds to the user's collection.
 */
public class Collect {
    String pic;
    /**
     * Not among the fields collect() posts.
     */
    String userId;
    String link;
    String title;
    String value;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
