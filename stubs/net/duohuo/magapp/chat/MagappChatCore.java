// Replaces the chat SDK (net.duohuo.magapp.chat), the maker's client for a chat server that is not
// here. With no server, all its state is local and in memory only: the signed-in account,
// conversations found or created by id and type, and the messages sent in them. A message sent while
// signed in is kept in its conversation and reported sent; while signed out it fails. Nothing is
// received, and contacts (which only the server knows) are never found.
package net.duohuo.magapp.chat;

import android.text.TextUtils;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.contact.bean.Contact;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MagappChatCore {

    public static final String user_prefix = MagappChatAccount.user_prefix;

    private static final MagappChatCore INSTANCE = new MagappChatCore();

    private volatile MagappChatAccount account;
    private final LoginService loginService = new LoginService();
    private final ConversationService conversationService = new ConversationService();
    private final ContactManager contactManager = new ContactManager();

    public static MagappChatCore getInstance() {
        return INSTANCE;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public ContactManager getContactManager() {
        return contactManager;
    }

    public boolean isLogin() {
        return account != null;
    }

    /** Signs out; the signed-out user's conversations go with the account. */
    public void logout() {
        account = null;
        conversationService.deleteAllConversation();
    }

    /** Keeps a server connection alive; there is no connection here, so it does nothing. */
    public void sendPing() {
    }

    public class LoginService {

        /** No server checks the token: any non-empty user id and token sign in. */
        public void login(String userId, String token, LoginStateCallback callback) {
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                callback.onError(-1, "用户名或token为空");
                return;
            }
            account = new MagappChatAccount(userId, token);
            callback.onSuccess();
        }
    }

    public static class ConversationService {

        private final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

        public synchronized MagappChatConversation createConversatinIfNotExist(String conversationId, int type) {
            String key = type + ":" + conversationId;
            MagappChatConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new MagappChatConversation(conversationId, type);
                conversations.put(key, conversation);
            }
            return conversation;
        }

        public synchronized List<MagappChatConversation> getAllConversation() {
            return new ArrayList<>(conversations.values());
        }

        public synchronized void deleteAllConversation() {
            conversations.clear();
        }
    }

    public static class ContactManager {

        /** Contacts come from the chat server, which is not here, so none is found. */
        public Contact getContact(String id, int type) {
            return null;
        }
    }
}
