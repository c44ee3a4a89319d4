package net.duohuo.magappx.chat.bean;

/**
 * A chat room found by chatRoomSearch: id is the room's own id, groupid its chat group's id;
 * joined tells whether the user is in it.
 */
public class ChatRoomBean {
    private String id;
    /**
     * Keep the two ids apart, since id and groupid name different things.
     */
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    /**
     * Defaults to false when absent, so a room of unknown state reads as not joined.
     */
    private boolean joined;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
