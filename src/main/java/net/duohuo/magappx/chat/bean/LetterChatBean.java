/*
 * Holds one letter message: the sender's numeric id, their head picture and the text, as plain
 * get/set pairs.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One message of a letter thread (userMessageList); userId is the sender.
 */
public class LetterChatBean {
    /**
     * As an int, this defaults to 0 when no sender id is set; comparing it with the current user's
     * id tells whether a message is the user's own.
     */
    private int userId;
    private String head;
    private String content;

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
}
