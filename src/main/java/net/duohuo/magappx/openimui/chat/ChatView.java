package net.duohuo.magappx.openimui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A chat with a user (id is the user id) or, with the "group" extra, with a chat group: its text
 * messages and a box to send one.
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
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        setTitle(TextUtils.isEmpty(name) ? "聊天" : name);
        boolean group = getIntent().getBooleanExtra("group", false) || "2".equals(type);
        conversation = MagappChatCore.getInstance().getConversationService()
                .createConversatinIfNotExist(group ? id : MagappChatAccount.user_prefix + id, group ? 2 : 1);
        messagesV = (ListView) findViewById(R.id.messages);
        inputV = (EditText) findViewById(R.id.input);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        messagesV.setAdapter(adapter);
        showMessages();
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputV.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                conversation.sendMessage(conversation.getMessageCreater().createTextMessage(text), new MagappChatConversation.OnSendCallback() {
                    @Override
                    public void onSucess() {
                        inputV.setText("");
                        showMessages();
                    }

                    @Override
                    public void onFail() {
                        showToast("发送失败");
                    }
                });
            }
        });
    }

    private void showMessages() {
        List<String> texts = new ArrayList<>();
        for (MagappMessage message : conversation.getMessages()) {
            if (message instanceof MagappTextMessage) {
                texts.add(((MagappTextMessage) message).text);
            }
        }
        adapter.clear();
        adapter.addAll(texts);
    }
}
