/*
 * Opens or creates a chat conversation and shows its messages in a list with a send box. A user
 * chat prefixes the id with MagappChatAccount.user_prefix and uses kind 1. A group chat uses the
 * id as it is with kind 2. The navigator action opens the group member list or the user's bottom
 * sheet. A sent text clears the box and refreshes the list only after the send succeeds.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * A chat with a user (id is the user id) or, with the "group" extra, with a chat group: its text
 * messages and a box to send one. The action opens the partner's sheet (ChatBottomDialog) or the
 * group's members (the screen's extras, such as isManager, go along).
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity {
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String type;

    ListView messagesV;
    EditText inputV;
    MagappChatConversation conversation;
    ChatMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        // A null or empty name falls back to the default title.
        setTitle(TextUtils.isEmpty(name) ? "聊天" : name);
        // Either source makes it a group chat: type "2" without the boolean extra still counts.
        final boolean group = getIntent().getBooleanExtra("group", false) || "2".equals(type);
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(group ? id : MagappChatAccount.user_prefix + id, group ? 2 : 1);
        messagesV = (ListView) findViewById(R.id.messages);
        inputV = (EditText) findViewById(R.id.input);
        adapter = new ChatMsgAdapter(this, conversation);
        messagesV.setAdapter(adapter);
        getNavigator().setActionText(group ? "群成员" : "更多", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (group) {
                    // Copies every extra of this screen and adds longGroupId with the same group
                    // id.
                    startActivity(new Intent(getActivity(), GroupMemberActivity.class).putExtras(getIntent()).putExtra("longGroupId", id));
                } else {
                    // Passes the same prefixed id used for the conversation, together with the
                    // list's adapter.
                    new ChatBottomDialog(getActivity(), MagappChatAccount.user_prefix + id, adapter);
                }
            }
        });
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input with only spaces trims to empty and sends nothing.
                String text = inputV.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
                    @Override
                    public void onSucess() {
                        // Only success clears the box and refreshes the list; on failure the text
                        // stays so it can be sent again.
                        inputV.setText("");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail() {
                        showToast("发送失败");
                    }
                });
            }
        });
    }
}
