/*
 * Pairs a praising user's id with that user's User object; both fields are public and exposed
 * through getters only.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user in a praise list.
 */
public class PraiseItem {
    public String user_id;
    public User user;

    public String getUserId() {
        return user_id;
    }

    public User getUser() {
        return user;
    }
}
