/*
 * Renders one incoming chat application row and lets the user accept or delete it. bindView fills
 * in the avatar, the optional certification and medal badges, the name and the message. It shows
 * either the agree button or the agreed label, depending on the bean's status, and installs click
 * handlers that capture the bean. Accepting posts the application id; on success it sets status 1,
 * swaps the two controls and sends a greeting into a one-to-one conversation with the applicant.
 * Deleting posts the same id, fires "agreeOrdelApply" on success and calls notifyChange; tapping
 * the avatar opens the applicant's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.tv_agreed)
    TextView tvAgreed;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.re_parent)
    RelativeLayout reParent;
    @BindView(R.id.re_avatar)
    RelativeLayout reAvatar;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.chatapplication_item, null));
    }

    @Override
    public void bindView(final ChatApplicationBean chatApplicationBean) {
        ivAvatar.loadView(chatApplicationBean.getHead(), R.drawable.default_avatar, true);
        // Visibility is set in both branches, so the badge state depends only on the bean being
        // bound now and never on an earlier bind.
        if (TextUtils.isEmpty(chatApplicationBean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(chatApplicationBean.getCertPicUrl(), R.color.image_def);
        }
        if (!TextUtils.isEmpty(chatApplicationBean.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,chatApplicationBean.getMedalPicUrl());
        } else  medalV.setVisibility(View.GONE);
        tvName.setText(chatApplicationBean.getName());
        tvContent.setText(chatApplicationBean.getApply_message());
        // Only status 0 counts as pending and shows the agree button. Any other value, such as the
        // 1 written after a successful accept, shows the agreed label instead.
        if (chatApplicationBean.getStatus() == 0) {
            tvAgree.setVisibility(View.VISIBLE);
            tvAgreed.setVisibility(View.GONE);
        } else {
            tvAgree.setVisibility(View.GONE);
            tvAgreed.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind and capture the final bean parameter, so a click
        // always acts on the bean bound last.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net request = Net.url("https://app.example/mag/user/v1/UserRelation/applyAgree");
                // The server identifies the application by the bean's id, not by the applicant's
                // friend id.
                request.param("id", chatApplicationBean.getId());
                request.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The status is written back into the bean so that binding this row
                            // again shows the agreed label, because bindView reads the status.
                            chatApplicationBean.setStatus(1);
                            tvAgree.setVisibility(View.GONE);
                            tvAgreed.setVisibility(View.VISIBLE);
                            // The conversation key is the account's user prefix followed by the
                            // applicant's friend id. The conversation is created only if none
                            // exists for that key.
                            MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist(MagappChatAccount.user_prefix + chatApplicationBean.getFriend_id(), 1);
                            // The row's agreed state does not depend on this send; both send
                            // callbacks do nothing.
                            conversation.sendMessage(conversation.getMessageCreater().createTextMessage("我已同意你的聊天申请，现在开始聊天吧！"), new MagappChatConversation.OnSendCallback() {
                                @Override
                                public void onSucess() {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        } else {
                            // On failure the pending controls are restored and the bean's status
                            // is left unchanged, so a later bind also shows it as pending.
                            tvAgree.setVisibility(View.VISIBLE);
                            tvAgreed.setVisibility(View.GONE);

                        }


                    }
                });
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole handler sits in a try block, so any exception while queueing the
                // request or casting the context to ChatApplyActivity is caught and ignored.
                // setCallback runs right after queueing, before the server answers.
                try {
                    Net request = Net.url("https://app.example/mag/user/v1/UserRelation/delFriendApply");
                    request.param("id", chatApplicationBean.getId());
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                // The event is fired only when the server reports success.
                                Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                            }
                            // notifyChange runs whether or not the delete succeeded.
                            notifyChange();

                        }
                    });
                    ((ChatApplyActivity)getContext()).setCallback();



                } catch (Exception e) {

                }



            }
        });
        reAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home page by friend id, the same id used to build the greeting
                // conversation key.
                UrlSchemeProxy.userHome(context).userId(chatApplicationBean.getFriend_id()).go();
            }
        });
    }
}
