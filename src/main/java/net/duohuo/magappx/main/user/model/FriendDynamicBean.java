/*
 * Bean for one item of the activity page list. DataPageAdapter builds it from userActivityPage
 * results and FriendDynamicDataView binds it. type decides what kind of item it is, and tid or id
 * identifies it to match. All fields are plain values with getters and setters; pics is public as
 * well.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * One item of a user's (or friends') activity page: a forum thread, a show post or a clock-in,
 * told apart by type ("forum", "show", "punchCard"). Forum items are keyed by tid, others by id.
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    private String type;
    private String title;
    private String link;
    private String forumName;
    private String click;
    /**
     * commentCount is an Integer, so a missing value stays null and must be checked before it is
     * unboxed. applaudCount is an int and reads 0 when absent.
     */
    private Integer commentCount;
    private int applaudCount;
    /**
     * The getter is isTop and the setter setIsTop; a new bean starts with false.
     */
    private boolean isTop;
    private String createTimeStr;
    private String videoUrl;
    /**
     * The accessors keep the underscore: is_applaud and setIs_applaud.
     */
    private boolean is_applaud;
    /**
     * pics starts null and stays null unless it is set, so readers must handle a null list.
     */
    public List<Pic> pics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public void setPics(List<Pic> pics) {
        this.pics = pics;
    }
}
