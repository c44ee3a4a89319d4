package net.duohuo.magappx.main.user.model;

import java.util.List;

import com.alibaba.fastjson.JSONObject;

/**
 * A row of the tag or certification class list: up to three items, the first row of a group also
 * carrying the group's title.
 */
public class InterestSearchUserItem {
    private String title;
    /**
     * May be null or hold fewer than three entries. The row view hides the missing slots.
     */
    private List<JSONObject> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<JSONObject> getItem() {
        return item;
    }

    public void setItem(List<JSONObject> item) {
        this.item = item;
    }
}
