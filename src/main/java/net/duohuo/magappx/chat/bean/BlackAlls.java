/*
 * Adds a string userId, with a plain getter and setter, to the fields inherited from User.
 */
package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user on the blacklist.
 */
public class BlackAlls extends User {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
