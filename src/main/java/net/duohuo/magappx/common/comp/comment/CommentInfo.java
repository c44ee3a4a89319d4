package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

/**
 * What the comment bar shows of a piece of content: applaud state, count and the endpoints that
 * add or cancel it, the comment count and text, and the content's red packets.
 */
public class CommentInfo {
    /**
     * Set directly; there is no setter, and isApplaud() returns this field.
     */
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public JSONObject replyRedPacket;
    public JSONObject redPacket;
    public boolean showPage;
    private int applaudCount;
    private int commentCount;
    private String commentText;
    /**
     * Share and applaud are shown unless turned off.
     */
    private boolean showShare = true;
    private boolean showApplaud = true;

    public boolean isApplaud() {
        return isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public void setShowApplaud(boolean showApplaud) {
        this.showApplaud = showApplaud;
    }
}
