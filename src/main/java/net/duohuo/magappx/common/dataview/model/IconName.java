/*
 * Holds one server-listed topic entry as a plain bean. Every field has a getter and setter pair,
 * and nothing is computed or checked, so values read back exactly as they were set. A string or
 * the list never set reads as null, and a count or flag never set reads as 0 or false.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

/**
 * A named item with a link, as the server lists topics: name, info, counts and the
 * pictures of its newest contents. createTopic marks the row that offers a new topic.
 */
public class IconName {
    private String name;
    private String info;
    private String link;
    private String recommend_label;
    /**
     * Kept as the raw string the server sends. No getter turns it into a boolean, so callers
     * compare the text themselves.
     */
    private String is_open_activity;
    /**
     * Primitive counts read as 0 when never set, so a missing count can't be told apart from a
     * real zero.
     */
    private int participation_count;
    private int post_pic_count;
    private boolean createTopic;
    /**
     * Null when never set. The getter returns this same list object, so changes made through it
     * show up in the bean.
     */
    private List<NewsContentPics> new_content_pics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRecommend_label() {
        return recommend_label;
    }

    public void setRecommend_label(String recommend_label) {
        this.recommend_label = recommend_label;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public int getParticipation_count() {
        return participation_count;
    }

    public void setParticipation_count(int participation_count) {
        this.participation_count = participation_count;
    }

    public int getPost_pic_count() {
        return post_pic_count;
    }

    public void setPost_pic_count(int post_pic_count) {
        this.post_pic_count = post_pic_count;
    }

    public boolean isCreateTopic() {
        return createTopic;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }

    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setNew_content_pics(List<NewsContentPics> new_content_pics) {
        this.new_content_pics = new_content_pics;
    }
}
