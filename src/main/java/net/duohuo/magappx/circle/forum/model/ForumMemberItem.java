package net.duohuo.magappx.circle.forum.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A member of a forum's member list.
 */
public class ForumMemberItem extends User {
    /**
     * The member's id, kept beside what User holds.
     */
    public String user_id;

    public String getUserId() {
        return user_id;
    }
}
