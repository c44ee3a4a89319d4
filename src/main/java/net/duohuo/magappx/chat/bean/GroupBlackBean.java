/*
 * Holds a muted group member's numeric id and display name as plain get/set pairs.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A muted member of a chat group (listChatGroupBlocksUserv2).
 */
public class GroupBlackBean {
    /**
     * This is an int, so a missing value reads as 0, and other code's string ids must be converted
     * to compare with it.
     */
    private int userId;
    private String name;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
