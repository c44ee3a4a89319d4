// Replaces the chat SDK's (net.duohuo.magapp.chat) account: the signed-in chat user, kept in memory
// (see MagappChatCore). Chat user ids are the app's user ids after user_prefix.
package net.duohuo.magapp.chat;

public class MagappChatAccount {

    public static final String user_prefix = "user_";

    final String userId;
    final String token;

    MagappChatAccount(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
