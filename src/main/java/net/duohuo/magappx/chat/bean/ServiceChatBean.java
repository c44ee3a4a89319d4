package net.duohuo.magappx.chat.bean;

/**
 * One message of the service chat (cmsServiceChatPage): a letter message (userId the sender) with
 * pic, the picture of a picture message, and its time.
 */
public class ServiceChatBean extends LetterChatBean {
    /**
     * Empty or null on a text message. ServiceChatDataView shows the picture only when this is
     * non-empty.
     */
    private String pic;
    private long create_time;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
