package net.duohuo.magappx.common.comp.share;

/**
 * What is shared: the page (url, title, description, pic) and, for a share into a chat, the card
 * kind (shareType: 1 link, 2 user card, 3 picture) with its cover, type text and chat link.
 */
public class Share {
    public static final int shareChat = 1;

    public String platforms;
    public String title;
    public String description;
    public String pic;
    public String url;
    public int type;
    /**
     * It is 0 until set, which matches none of the three card kinds.
     */
    public int shareType;
    public String typeText;
    public String coverPicUrl;
    public String toChatUrl;
}
