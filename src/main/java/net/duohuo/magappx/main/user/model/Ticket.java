package net.duohuo.magappx.main.user.model;

/**
 * A used card or a coupon: the card it was, and when it was used.
 */
public class Ticket extends Card {
    /**
     * A plain string, parsed nowhere in this class.
     */
    private String useTime;

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
