package net.duohuo.magappx.circle.circle.model;

/**
 * The join bar's state: whether the user joined the circle, the circle, and where it was opened
 * (1 a forum, any other value a circle).
 */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    /**
     * 1 means a forum; every other value means a circle.
     */
    public int type;

    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
