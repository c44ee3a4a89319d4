/*
 * Bean for one collected item. It holds what was collected (key, title, category name, picture,
 * link and creation time) and the user it came from (toUserId, name and head).
 */
package net.duohuo.magappx.main.user.model;

/**
 * One collected item: title, category, picture and link, and the user it was collected from.
 */
public class UserCollectItem {
    /**
     * key is a string identifier, kept apart from the numeric toUserId.
     */
    private String key;
    private String title;
    private String catName;
    private String pic;
    private String link;
    private String createTimeStr;
    /**
     * toUserId is an int, so a missing value reads as 0 rather than null.
     */
    private int toUserId;
    private String name;
    private String head;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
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

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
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
}
