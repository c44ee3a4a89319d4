/*
 * Offers a screen of buttons for driving the chat core by hand. They log in with a typed user id
 * and token, log out, and create a one-to-one or group conversation with the typed target id.
 * Others delete every conversation, open the conversation list, send a ping, or open the chat
 * screen. The two create buttons also record the conversation type, which the send button passes
 * as an extra along with the target id.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatTestActivity extends MagBaseActivity {

    @BindView(R.id.userid)
    EditText useridV;

    @BindView(R.id.token)
    EditText tokenV;

    @BindView(R.id.touserid)
    EditText touseridV;

    // The type of the conversation created last: "1" one-to-one, "2" a group.
    String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_test);
    }

    @OnClick(R.id.login)
    public void onLogin() {
        // The error callback posts its toast with runOnUiThread, so the message shows even if that
        // callback arrives on another thread.
        MagappChatCore.getInstance().getLoginService().login(useridV.getText().toString(), tokenV.getText().toString(), new LoginStateCallback() {
            @Override
            public void onSuccess() {
                Ioc.get(IDialog.class).showToastLong(getActivity(),"dengluchengong");
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Ioc.get(IDialog.class).showToastLong(getActivity(), message);
                    }
                });
            }
        });
    }

    @OnClick(R.id.loginout)
    public void onLogout() {
        MagappChatCore.getInstance().logout();
    }


    @OnClick(R.id.extablish)
    public void onExtablish() {
        // Passes 1 for a one-to-one conversation, the same value stored as the string type for
        // onSend.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 1);
        type = "1";
    }

    @OnClick(R.id.extablish_group)
    public void extablishGroup() {
        // Same as onExtablish but with 2, the group type, in both the call and the stored string.
        MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(touseridV.getText().toString(), 2);
        type = "2";
    }

    @OnClick(R.id.delete_all_conversation)
    public void OnDeleteAllConversation() {
        MagappChatCore.getInstance().getConversationService().deleteAllConversation();
    }

    @OnClick(R.id.conversation_list)
    public void toConversationList() {
        startActivity(new Intent(getActivity(), ConversationListActivity.class));
    }


    @OnClick(R.id.send)
    public void onSend() {
        // If neither create button was pressed, type keeps its default "1", so the chat opens as
        // one-to-one.
        startActivity(new Intent(getActivity(), MagSocketChatActivity.class).putExtra("id", touseridV.getText().toString()).putExtra("type", type));
    }


    @OnClick(R.id.reconnect)
    public void onReconnect() {
        MagappChatCore.getInstance().sendPing();
    }

}
