/*
 * Opens or creates the SDK conversation for the id extra and lists it through ChatMessageAdapter.
 * Every send goes through send: success redraws the list and scrolls to the end, and failure shows
 * a toast. Pictures, videos and group members are picked in screens started for a result, and
 * onActivityResult tells them apart by request code.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

import java.io.File;

/**
 * A chat over the chat SDK's connection with the conversation in the id extra (type 1 one-to-one,
 * 2 a group): text, a picture, a video, an @-mention of a group member, a share card; notify
 * clears the messages and shows the list again.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    /**
     * onActivityResult matches these codes to decide what the returned data holds.
     */
    static final int pick_image = 1, pick_video = 2, pick_member = 3;
    EditText etInputV;
    MagChatListView listV;
    @Extra
    String id;
    @Extra
    String type;
    @Extra
    String name;
    MagappChatConversation conversation;
    ChatMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        // Falls back to the raw id when no name extra is given.
        setTitle(TextUtils.isEmpty(name) ? id : name);
        // Only type "2" opens a group conversation (2); any other value, null included, gives
        // one-to-one (1).
        conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(id, isGroup() ? 2 : 1);
        adapter = new ChatMessageAdapter(this, conversation);
        listV.setAdapter(adapter);
    }

    boolean isGroup() {
        return "2".equals(type);
    }

    private void send(MagappMessage message) {
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                onrefreshOk();
            }

            @Override
            public void onFail() {
                showToast("发送失败");
            }
        });
    }

    public void sendMessage() {
        String text = etInputV.getText().toString();
        // Input that is only whitespace sends nothing and stays in the box. Other text is sent
        // untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The box is cleared before sending, so a failed send loses the typed text.
        etInputV.setText("");
        send(conversation.getMessageCreater().createTextMessage(text));
    }

    public void onImage() {
        pick(pick_image);
    }

    public void onVideo() {
        pick(pick_video);
    }

    private void pick(int requestCode) {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        if (requestCode == pick_video) {
            intent.putExtra("loaderVideo", "1");
        }
        startActivityForResult(intent, requestCode);
    }

    public void onAtMessage() {
        // @-mentions exist only in groups, so a one-to-one chat ignores this call.
        if (!isGroup()) {
            return;
        }
        Intent intent = new Intent(this, AtGroupMemberListActivity.class);
        intent.putExtra("group_id", id);
        startActivityForResult(intent, pick_member);
    }

    public void shareClick() {
        String text = etInputV.getText().toString();
        // The card's text is the typed input, or the chat name when the input is empty. The input
        // is not cleared.
        send(conversation.getMessageCreater().createShareMessage("text", TextUtils.isEmpty(text) ? name : text, "", "", "", "分享", ""));
    }

    public void onNotify() {
        conversation.clearAllMessage();
        onrefreshOk();
    }

    public void onrefreshOk() {
        adapter.notifyDataSetChanged();
        // Scrolls to the last row. With no messages this asks for position -1.
        listV.setSelection(adapter.getCount() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == pick_member) {
            // Appends "@name " at the end of the input, not at the cursor.
            etInputV.append("@" + data.getStringExtra("name") + " ");
            return;
        }
        // The picker returns a JSON array of paths in result, and only the first is used.
        String path = JSON.parseArray(data.getStringExtra("result")).getString(0);
        if (requestCode == pick_video) {
            // A video goes out as a share card of type video that carries the file name and the
            // local path.
            send(conversation.getMessageCreater().createShareMessage("video", new File(path).getName(), "", "", "", "视频", path));
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A decode of bounds only gives the image's width and height for the message without
        // loading its pixels.
        BitmapFactory.decodeFile(path, options);
        send(conversation.getMessageCreater().createImageMessage(new File(path), options.outWidth, options.outHeight));
    }
}
