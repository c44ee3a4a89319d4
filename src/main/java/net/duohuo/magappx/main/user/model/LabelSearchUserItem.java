package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user who carries the tag or belongs to the class of the user list.
 */
public class LabelSearchUserItem extends User {
    /**
     * This userId, not an id from User, is what the row opens the home page with.
     */
    private String userId;
    private String sign;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
