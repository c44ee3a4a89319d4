/*
 * Holds one chat application as returned by the server: who applied (friend_id, name, head and two
 * picture URLs), their message, and an int status.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One chat application from listFriendApply; status 0 is still pending.
 */
public class ChatApplicationBean {
    private String id;
    /**
     * The getter and setter keep the underscore, so the property name stays friend_id, like
     * apply_message below.
     */
    private String friend_id;
    private String name;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String apply_message;
    /**
     * As an int, status is 0 until it is set, so a bean whose status was never filled reads as
     * pending.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getApply_message() {
        return apply_message;
    }

    public void setApply_message(String apply_message) {
        this.apply_message = apply_message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
