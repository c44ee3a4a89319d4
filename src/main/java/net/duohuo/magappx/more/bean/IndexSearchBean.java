/*
 * Holds one tool entry; ShortSearchActivity parses the tool list into these, matches the keyword
 * against the title and opens the link when the row is tapped.
 */
package net.duohuo.magappx.more.bean;

/**
 * A shortcut on the search home: picture, title and link.
 */
public class IndexSearchBean {
    private String pic;
    private String title;
    private String link;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
