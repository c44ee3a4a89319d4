package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * Small local flags of the chat side: whether chat messages notify, the names of the group chats
 * the user has seen, and which chat red packets were already received.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "mag_chat_settings";

    /**
     * The store is looked up on each call through the application context, so any screen can use
     * it; MODE_PRIVATE keeps the file to this app.
     */
    private SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Chat notifications are on until the user turns them off.
     */
    public boolean getChatNotify() {
        return preferences().getBoolean("chat_notify", true);
    }

    public void setChatNotify(boolean notify) {
        preferences().edit().putBoolean("chat_notify", notify).apply();
    }

    public void setGroupName(String groupId, String groupName) {
        // There is one key per group, for example "group_name_12".
        preferences().edit().putString("group_name_" + groupId, groupName).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        // There is one key per message, for example "red_packet_" followed by the message id.
        preferences().edit().putBoolean("red_packet_" + msgId, received).apply();
    }
}
