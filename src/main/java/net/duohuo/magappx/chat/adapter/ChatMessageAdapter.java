/*
 * Lists one conversation's messages as plain text rows. The list is fetched from the conversation
 * at construction and again on each notifyDataSetChanged, so the count and items follow the
 * conversation's current list. Each row is a TextView whose text comes from the static text()
 * preview, which other code can also call.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappImageMessage;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magapp.chat.message.model.MagappShareMessage;
import net.duohuo.magapp.chat.message.model.MagappTextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one chat conversation, one row each; notifyDataSetChanged reads them again, so a
 * cleared conversation shows empty.
 */
public class ChatMessageAdapter extends BaseAdapter {
    protected Context context;
    protected MagappChatConversation conversation;
    /**
     * The empty list is replaced in the constructor, so it is never the one read by getCount.
     */
    private List<MagappMessage> messages = new ArrayList<>();

    public ChatMessageAdapter(Context context, MagappChatConversation conversation) {
        this.context = context;
        this.conversation = conversation;
        messages = conversation.getMessages();
    }

    @Override
    public void notifyDataSetChanged() {
        // The list is fetched again before notifying, so views rebuilt by the notification read
        // the conversation's current messages, or none after a clear.
        messages = conversation.getMessages();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MagappMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across inserts.
        return position;
    }

    /**
     * Builds a one-line preview. A text message gives its text, which may be null. An image gives
     * "[图片]". A share gives typeText in brackets followed by title, so typeText "Video" and title
     * "Trip" give "[Video]Trip". Any other type gives "".
     */
    public static String text(MagappMessage message) {
        if (message instanceof MagappTextMessage) {
            return ((MagappTextMessage) message).text;
        }
        if (message instanceof MagappImageMessage) {
            return "[图片]";
        }
        if (message instanceof MagappShareMessage) {
            return "[" + ((MagappShareMessage) message).typeText + "]" + ((MagappShareMessage) message).title;
        }
        return "";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new one is made, so
        // foreign row views are never written to.
        TextView textV = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding and colour are set on every call, so reused and new views look alike; the
        // padding values are in pixels.
        textV.setPadding(30, 20, 30, 20);
        textV.setTextColor(0xff333333);
        textV.setText(text(getItem(position)));
        return textV;
    }
}
