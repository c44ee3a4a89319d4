// Replaces the chat SDK's (net.duohuo.magapp.chat) test screen listing the conversations it keeps in
// memory (see MagappChatCore): id, group mark and number of messages sent.
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> rows = new ArrayList<>();
        for (MagappChatConversation conversation : MagappChatCore.getInstance().getConversationService().getAllConversation()) {
            rows.add(conversation.getConversation().conversationId
                    + (conversation.getConversationType() == 2 ? "（群）" : "")
                    + "  " + conversation.getMessages().size() + "条消息");
        }
        if (rows.isEmpty()) {
            TextView emptyV = new TextView(this);
            emptyV.setText("暂无会话");
            setContentView(emptyV);
            return;
        }
        ListView listV = new ListView(this);
        listV.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listV);
    }
}
