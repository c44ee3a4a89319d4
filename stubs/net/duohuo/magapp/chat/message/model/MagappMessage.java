// Replaces the chat SDK's (net.duohuo.magapp.chat) message type: what a conversation sends and keeps
// (see MagappChatCore).
package net.duohuo.magapp.chat.message.model;

public abstract class MagappMessage {
}
