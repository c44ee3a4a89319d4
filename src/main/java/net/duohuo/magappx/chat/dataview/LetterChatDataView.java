/*
 * Shows one letter in the shared service chat item layout, using either its right-hand or its
 * left-hand half. bindView compares the sender's id with the logged-in user's id from
 * UserPreference. It fills only the matching avatar and text and hides the other half.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A letter: on the right when the user sent it, else on the left with the sender's avatar.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {
    View otherV;
    View meV;
    SimpleDraweeView otherHeadV;
    SimpleDraweeView meHeadV;
    TextView otherTextV;
    TextView meTextV;

    public LetterChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_chat, null);
        setView(view);
        otherV = view.findViewById(R.id.mail_other_ll);
        meV = view.findViewById(R.id.mail_me_ll);
        otherHeadV = (SimpleDraweeView) view.findViewById(R.id.chat_avatar_other);
        meHeadV = (SimpleDraweeView) view.findViewById(R.id.chat_avatar_me);
        otherTextV = (TextView) view.findViewById(R.id.chat_tv_other);
        meTextV = (TextView) view.findViewById(R.id.chat_tv_me);
    }

    @Override
    public void bindView(LetterChatBean bean) {
        // The user id is read on every bind rather than cached, so rows bound after a change of
        // user follow the new id.
        boolean me = bean.getUserId() == Ioc.get(UserPreference.class).userId;
        meV.setVisibility(me ? View.VISIBLE : View.GONE);
        // Only the visible side's avatar and text are set; the hidden side keeps whatever an
        // earlier bind left in it.
        otherV.setVisibility(me ? View.GONE : View.VISIBLE);
        (me ? meHeadV : otherHeadV).setImageURI(bean.getHead());
        (me ? meTextV : otherTextV).setText(bean.getContent());
    }
}
