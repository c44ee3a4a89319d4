// Replaces the chat SDK's (net.duohuo.magapp.chat) conversation: its messages are kept in memory, as
// there is no chat server here (see MagappChatCore).
package net.duohuo.magapp.chat.conversation;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.message.model.MagappImageMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MagappChatConversation {

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class Conversation {
        public final String conversationId;

        Conversation(String conversationId) {
            this.conversationId = conversationId;
        }
    }

    public static class MessageCreater {

        public MagappTextMessage createTextMessage(String text) {
            return new MagappTextMessage(text);
        }

        public MagappShareMessage createShareMessage(String shareType, String title, String description, String pic, String coverPic, String typeText, String url) {
            return new MagappShareMessage(shareType, title, description, pic, coverPic, typeText, url);
        }

        public MagappImageMessage createImageMessage(File file, int width, int height) {
            return new MagappImageMessage(file, width, height);
        }
    }

    private final Conversation conversation;
    private final int conversationType;
    private final List<MagappMessage> messages = new ArrayList<>();
    private final MessageCreater messageCreater = new MessageCreater();

    public MagappChatConversation(String conversationId, int conversationType) {
        this.conversation = new Conversation(conversationId);
        this.conversationType = conversationType;
    }

    public Conversation getConversation() {
        return conversation;
    }

    /** 1 for a one-to-one chat, 2 for a group. */
    public int getConversationType() {
        return conversationType;
    }

    public MessageCreater getMessageCreater() {
        return messageCreater;
    }

    /** Kept in this conversation and reported sent while signed in; reported failed when signed out. */
    public void sendMessage(MagappMessage message, OnSendCallback callback) {
        boolean sent = message != null && MagappChatCore.getInstance().isLogin();
        if (sent) {
            synchronized (messages) {
                messages.add(message);
            }
        }
        if (callback != null) {
            if (sent) {
                callback.onSucess();
            } else {
                callback.onFail();
            }
        }
    }

    public List<MagappMessage> getMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public void clearAllMessage() {
        synchronized (messages) {
            messages.clear();
        }
    }
}
