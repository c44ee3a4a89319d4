package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user of a show's assistance ranking with the hot value the user gave.
 */
public class TopicContributionUser extends User {
    /**
     * Text as sent; parse it as a number before comparing users by it.
     */
    private String hot;

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }
}
