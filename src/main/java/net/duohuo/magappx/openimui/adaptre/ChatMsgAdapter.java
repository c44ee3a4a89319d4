package net.duohuo.magappx.openimui.adaptre;

import android.content.Context;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;

/**
 * The message list of the one-to-one chat screen (ChatView).
 */
public class ChatMsgAdapter extends ChatMessageAdapter {

    /**
     * Adds nothing to ChatMessageAdapter; the conversation given is the one ChatView creates or
     * reuses.
     */
    public ChatMsgAdapter(Context context, MagappChatConversation conversation) {
        super(context, conversation);
    }
}
