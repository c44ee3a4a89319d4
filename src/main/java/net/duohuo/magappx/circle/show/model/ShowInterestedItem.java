/*
 * Plain model for one recommended show. Each field has a getter and a setter, with no logic
 * between them. The picture entries reuse ShowItem's picture type, and the picture count is kept
 * as its own field next to the list.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A show recommended under a show's detail ("you may like"): cover, text, author, applauds
 * and the link that opens it.
 */
public class ShowInterestedItem {
    private String id;
    private String content;
    private String linkurl;
    private User user;
    /**
     * Typed with ShowItem's picture class, so it reads the same picture JSON as the list items.
     */
    private List<ShowItem.ShowPic> pics;
    /**
     * Kept apart from the pics list, so callers should read this value rather than count the list.
     */
    private int picsCount;
    /**
     * A boolean flag, where ShowItem uses the isVideo() check.
     */
    private boolean video;
    private int applaud_count;
    /**
     * Whether the current user has already applauded this show; it sits next to the total count
     * above.
     */
    private boolean applaud;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<ShowItem.ShowPic> getPics() {
        return pics;
    }

    public void setPics(List<ShowItem.ShowPic> pics) {
        this.pics = pics;
    }

    public int getPicsCount() {
        return picsCount;
    }

    public void setPicsCount(int picsCount) {
        this.picsCount = picsCount;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getApplaud_count() {
        return applaud_count;
    }

    public void setApplaud_count(int applaud_count) {
        this.applaud_count = applaud_count;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }
}
