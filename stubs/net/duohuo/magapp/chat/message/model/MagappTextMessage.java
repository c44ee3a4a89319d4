// Replaces the chat SDK's (net.duohuo.magapp.chat) text message (see MagappChatCore).
package net.duohuo.magapp.chat.message.model;

public class MagappTextMessage extends MagappMessage {

    public final String text;

    public MagappTextMessage(String text) {
        this.text = text;
    }
}
