// Replaces the chat SDK's (net.duohuo.magapp.chat) login callback; the SDK is the client of a chat
// server that is not here (see MagappChatCore).
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String message);
}
