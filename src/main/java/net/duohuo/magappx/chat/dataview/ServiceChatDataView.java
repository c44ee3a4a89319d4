/*
 * Shows one service chat message with the same left/right layout as a letter, plus a picture slot
 * on each side. bindView picks the side by comparing the sender with the logged-in user. It then
 * shows either the text or, when pic is non-empty, the picture. picClick starts
 * LookPictureActivity with the picture address in the "pic" extra.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A service chat message: on the right when the user sent it, else on the left; a picture message
 * shows its picture instead of text.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    SimpleDraweeView chatAvatarOther;
    TextView chatTvOther;
    LinearLayout chatLlOther;
    LinearLayout mailOtherLl;
    TextView chatTvMe;
    LinearLayout chatLlMe;
    SimpleDraweeView chatAvatarMe;
    LinearLayout mailMeLl;
    FrescoImageView chatPicOtherV;
    FrescoImageView chatPicMeV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_service_chat, null));
    }

    @Override
    public void bindView(ServiceChatBean bean) {
        // The side is chosen once and its views are reused below, so the avatar, text and picture
        // all go to the same half.
        boolean me = bean.getUserId() == Ioc.get(UserPreference.class).userId;
        mailMeLl.setVisibility(me ? View.VISIBLE : View.GONE);
        mailOtherLl.setVisibility(me ? View.GONE : View.VISIBLE);
        SimpleDraweeView avatarV = me ? chatAvatarMe : chatAvatarOther;
        TextView textV = me ? chatTvMe : chatTvOther;
        FrescoImageView picV = me ? chatPicMeV : chatPicOtherV;
        avatarV.setImageURI(bean.getHead());
        // A message counts as a picture message whenever pic is neither null nor empty; the
        // content text is still set but stays hidden.
        boolean pic = !TextUtils.isEmpty(bean.getPic());
        textV.setVisibility(pic ? View.GONE : View.VISIBLE);
        picV.setVisibility(pic ? View.VISIBLE : View.GONE);
        textV.setText(bean.getContent());
        if (pic) {
            picV.loadView(bean.getPic(), R.color.image_def);
        }
    }

    public void picClick() {
        Intent intent = new Intent(context, LookPictureActivity.class);
        intent.putExtra("pic", getData().getPic());
        context.startActivity(intent);
    }
}
