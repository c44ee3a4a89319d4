package net.duohuo.magappx.chat.bean;

/**
 * One message of the service chat (cmsServiceChatPage); userId is the sender, pic the
 * picture of a picture message.
 */
public class ServiceChatBean {
    private int userId;
    private String head;
    private String content;
    private String pic;
    private long create_time;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
