package net.duohuo.magappx.more.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A home column: its id, name and link, whether it is fixed in place, and (in the column popup)
 * the row type: 1 selected, 2 optional, 3 and 4 the two section titles.
 */
public class ColumnBean {
    private String uniqid;
    private String name;
    private String link;
    private int fixed;
    private int itemType;

    public String getUniqid() { return uniqid; }
    public void setUniqid(String uniqid) { this.uniqid = uniqid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public int getFixed() { return fixed; }
    public void setFixed(int fixed) { this.fixed = fixed; }

    /**
     * Kept out of serialization, so the popup's row type is not written when a column list is
     * turned to JSON.
     */
    @JSONField(serialize = false)
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
}
