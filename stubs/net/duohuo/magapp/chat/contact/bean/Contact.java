// Replaces the chat SDK's (net.duohuo.magapp.chat) contact; contacts come from a chat server that is
// not here (see MagappChatCore).
package net.duohuo.magapp.chat.contact.bean;

public class Contact {
    public String showName;
}
