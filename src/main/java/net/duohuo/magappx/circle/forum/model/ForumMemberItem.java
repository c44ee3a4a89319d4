package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum's member list.
 */
public class ForumMemberItem {
    public String user_id;
    public String name;
    public String head;
    public int sex;

    public String getUserId() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getSex() {
        return sex;
    }
}
