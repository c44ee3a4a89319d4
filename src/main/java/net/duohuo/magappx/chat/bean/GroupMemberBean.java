package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A member of a chat group, as listed by pageChatGroupUserv2.
 */
public class GroupMemberBean extends User {
    /**
     * Passed back as the "userid" extra when this member is @-mentioned.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
