package net.duohuo.magappx.circle.clockin.model;

import java.util.List;

/**
 * A clock-in of a clock-in circle: its text, time and place, praises, first comments and its link.
 */
public class ClockInContentItem {
    public String id;
    public String content;
    public String create_time_str;
    public String location;
    /**
     * lat and lng are 0 when absent.
     */
    public double lat;
    public double lng;
    public int applauds;
    public int reply_count;
    /**
     * May be null; bindComments receives it as is.
     */
    public List<String> comments;
    public String link;
}
