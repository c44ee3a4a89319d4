// Replaces the chat SDK's (net.duohuo.magapp.chat) share card message (see MagappChatCore).
package net.duohuo.magapp.chat.message.model;

public class MagappShareMessage extends MagappMessage {

    public final String shareType;
    public final String title;
    public final String description;
    public final String pic;
    public final String coverPic;
    public final String typeText;
    public final String url;

    public MagappShareMessage(String shareType, String title, String description, String pic, String coverPic, String typeText, String url) {
        this.shareType = shareType;
        this.title = title;
        this.description = description;
        this.pic = pic;
        this.coverPic = coverPic;
        this.typeText = typeText;
        this.url = url;
    }
}
