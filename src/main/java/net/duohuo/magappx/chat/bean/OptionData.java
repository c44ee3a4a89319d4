package net.duohuo.magappx.chat.bean;

/**
 * The fan, follow and group counts shown in the contacts header.
 */
public class OptionData {
    /**
     * Plain ints, so a count missing from the response reads as 0 and shows as 0.
     */
    private int fans;
    private int follow;
    private int group;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
