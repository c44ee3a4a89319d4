package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A contact of the contacts index: an official account or a followed user. officialTop and userTop
 * mark the first row of each section, which shows the section heading.
 */
public class ConcernedUsers extends User {
    /**
     * ConcernedUsersDataView checks officialTop first, so a row with both flags set shows only the
     * official heading.
     */
    private boolean officialTop;
    private boolean userTop;

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
