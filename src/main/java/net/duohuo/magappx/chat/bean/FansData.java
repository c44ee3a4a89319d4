package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A row of the fans or follows list: the user with the badges UserNameDataView draws, and the id
 * that opens their home page.
 */
public class FansData extends User {
    /**
     * Text id, separate from the numeric id that User holds.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
