package net.duohuo.magappx.common.model;

/**
 * A share red packet of a piece of content: whose it is, its cover and text, and the type and
 * value the grab request names it by.
 */
public class RedPacketItem {
    /**
     * Public fields read directly; type and type_value together name the packet in the grab
     * request.
     */
    public String type;
    public String type_value;
    public String user_name;
    public String user_head;
    public String des;
    public String big_cover_id_url;
}
