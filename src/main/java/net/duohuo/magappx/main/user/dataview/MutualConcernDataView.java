/*
 * Shows one mutual follower as a share target, or an empty-state message when the item's id is
 * negative. bindView switches between the user box and the empty text. A tap on the user box reads
 * the Share stored on this DataView under "shareInfo". It then gets a one-to-one chat conversation
 * keyed by MagappChatCore.user_prefix plus the user id and shows ShareToChatPopWindow for it.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;

/**
 * A mutual follower to share to: a tap opens the share popup for a one-to-one conversation with
 * the user. The placeholder row (id -1) says that there is no mutual follower.
 */
public class MutualConcernDataView extends DataView<ConcernedUsers> {
    View userBoxV;
    TextView emptyV;
    FrescoImageView headV;
    FrescoImageView headTagV;
    TextView nameV;

    public MutualConcernDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.mutual_concern_item, null);
        setView(view);
        userBoxV = view.findViewById(R.id.item);
        emptyV = (TextView) view.findViewById(R.id.list_empty_text);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTagV = (FrescoImageView) view.findViewById(R.id.head_tag);
        nameV = (TextView) view.findViewById(R.id.name);
        userBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share share = (Share) get("shareInfo");
                // Without a Share the popup has nothing to send. A negative id marks the
                // placeholder row, which has no user to chat with.
                if (share == null || getData().getId() < 0) {
                    return;
                }
                // For user id 42 the conversation key is MagappChatCore.user_prefix followed by
                // 42.
                MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatCore.user_prefix + getData().getId(), 1);
                ShareToChatPopWindow chatPopWindow = new ShareToChatPopWindow(getContext(), share, conversation);
                // The cast requires the row to be built with an Activity context; the popup is
                // shown over that Activity.
                chatPopWindow.show((Activity) getContext());
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers data) {
        // Example: id -1 shows only list_empty_text and returns before the avatar views are
        // touched; an id of 0 or more shows the user box.
        boolean empty = data.getId() < 0;
        emptyV.setVisibility(empty ? View.VISIBLE : View.GONE);
        userBoxV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTagV.setVisibility(View.GONE);
        } else {
            headTagV.setVisibility(View.VISIBLE);
            headTagV.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
    }
}
