/*
 * Bean for one forum reply, bound by ReplyDataView. content is the reply text, title the post it
 * answers, and forumName and time fill the source line. link is what replyLayoutClick opens.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One of the user's forum replies: the reply, the post it answers, where and when.
 */
public class ReplyModel {
    private String content;
    private String title;
    private String forumName;
    private String time;
    /**
     * A null or empty link makes the row's click do nothing.
     */
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
