/*
 * Shows a centered red-packet popup for one of three sources (a comment reply, a chat message or a
 * shared post), filling the sender name, avatar, description and cover from either a JSON object
 * or a RedPacketItem. Tapping the open button spins it and posts a claim request to the endpoint
 * for the current type. On success the open button is hidden and the detail button is shown and
 * tagged with a details link. Depending on the returned status, the popup then either opens that
 * link and closes or shows a sold-out message. show and dismiss animate the inner layout in and
 * out, and the window only truly closes once the dismiss animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class CommentRedPacketPopupWindow extends PopupWindow{
    /**
     * The type chosen at construction decides which data field is filled and which claim endpoint
     * onClick calls.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_COMMENT = 1;
    public static final int TYPE_SHARE = 2;

    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    View detailV;
    /**
     * Duration in milliseconds shared by the open and close animations in show and dismiss.
     */
    private int time = 300;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.cover)
    FrescoImageView coverV;
    /**
     * Set only for TYPE_COMMENT and sent as reply_redpacket_key when claiming.
     */
    String key;
    Context mContext;
    /**
     * Only one of replyRedPackJo, chatRedPackJo and redPacketItem is set for a given type; the
     * others stay null, so onClick must branch on type before touching them.
     */
    JSONObject replyRedPackJo;
    int type;
    JSONObject chatRedPackJo;
    RedPacketItem redPacketItem;

    /**
     * The window spans the full display width and matches parent height. The views must be bound
     * before any of them is filled. For a type value other than TYPE_COMMENT or TYPE_CHAT, no data
     * object is stored and the views keep their layout defaults.
     */
    public CommentRedPacketPopupWindow(Context context, JSONObject jo , int type ) {
        super(LayoutInflater.from(context).inflate(R.layout.comment_redpacket_popup_view, null), IUtil.getDisplayWidth(),
            ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.type= type;
        if (type == TYPE_COMMENT) {
            replyRedPackJo = jo;
            key = SafeJsonUtil.getString(replyRedPackJo, "reply_redpacket_key");
            nameV.setText(SafeJsonUtil.getString(replyRedPackJo, "user_name"));
            headV.loadView(SafeJsonUtil.getString(replyRedPackJo, "user_head"), R.color.image_def, true);
            desV.setText(SafeJsonUtil.getString(replyRedPackJo, "des"));
            String input = SafeJsonUtil.getString(replyRedPackJo, "big_cover_id_url");
            // An empty or missing cover URL falls back to the bundled top image. Otherwise that
            // same image serves as the placeholder while the URL loads.
            if (TextUtils.isEmpty(input)) {
                coverV.setActualImageResource(R.drawable.redpack_top);
            } else {
                coverV.loadView(input, R.drawable.redpack_top);
            }
        }else  if (type ==  TYPE_CHAT) {
            this.chatRedPackJo = jo;
            nameV.setText(SafeJsonUtil.getString(chatRedPackJo, "user_name"));
            headV.loadView(SafeJsonUtil.getString(chatRedPackJo, "user_head"), R.color.image_def, true);
            desV.setText(SafeJsonUtil.getString(chatRedPackJo, "des"));
            String input = SafeJsonUtil.getString(chatRedPackJo, "big_cover_id_url");
            if (TextUtils.isEmpty(input)) {
                coverV.setActualImageResource(R.drawable.redpack_top);
            } else {
                coverV.loadView(input, R.drawable.redpack_top);
            }
        }
    }

    /**
     * Fixes the type to TYPE_SHARE and reads display fields straight from the item; the item is
     * kept for the type and type_value sent on claim.
     */
    public CommentRedPacketPopupWindow(Context context,RedPacketItem redPacketItem) {
        super(LayoutInflater.from(context).inflate(R.layout.comment_redpacket_popup_view, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        this.type= TYPE_SHARE;
        this.redPacketItem=redPacketItem;
            nameV.setText(redPacketItem.user_name);
            headV.loadView(redPacketItem.user_head, R.color.image_def, true);
            desV.setText(redPacketItem.des);
            String input = redPacketItem.big_cover_id_url;
            if (TextUtils.isEmpty(input)) {
                coverV.setActualImageResource(R.drawable.redpack_top);
            } else {
                coverV.loadView(input, R.drawable.redpack_top);
            }
    }

    /**
     * Called only from the chat branch, after a successful claim and before the status is
     * examined.
     */
    OnopenCallback mOnopenCallback;
    @OnClick(R.id.open)
    public void onClick() {
        // Spins the open button around its Y axis, 500 ms per turn, repeated 100 times, as a
        // waiting indicator; the result callbacks cancel it.
        ObjectAnimator anim= ObjectAnimator.ofFloat(openV, "rotationY", new float[]{0,360}) .setDuration(500);
        anim.setRepeatCount(100);
        anim.start();

        if(type==TYPE_COMMENT){
            Net net = Net.url("https://app.example/mag/replyreward/v1/replyRedpacket/receiveRedPacket");
            net.param("reply_redpacket_key", key);
            net.post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    anim.cancel();
                    if (result.success()) {
                        openV.setVisibility(View.GONE);
                        detailV.setVisibility(View.VISIBLE);
                        // With status 1 the link is opened and the popup closes. Any other status
                        // shows the sold-out text, while the detail tag is still set, so the
                        // detail button can open the link later.
                        int status = SafeJsonUtil.getInteger(result.jo, "data.status");
                        detailV.setTag(SafeJsonUtil.getString(result.jo, "data.link"));
                        if (status == 1) {//领取红包  跳转详情  且关闭当前页面
                            UrlScheme.toLink(mContext, SafeJsonUtil.getString(result.jo, "data.link"));
                            dismiss();
                        } else {
                            desV.setText("手慢了，红包派完了");
                        }
                    }
                }
            });
            }else if(type== TYPE_CHAT){
                Net net = Net.url("https://app.example/mag/operative/v1/redPacket/receiveRedPacket");
                net.param("id", chatRedPackJo.getString("id"));
                net.param("key", chatRedPackJo.getString("key"));
                // Removes the chat user prefix from user_id so the server receives the bare sender
                // id.
                net.param("send_userid", SafeJsonUtil.getString(chatRedPackJo, "user_id").replace(MagappChatCore.user_prefix,""));
                net.param("group_id", SafeJsonUtil.getString(chatRedPackJo, "group_id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if(mOnopenCallback!=null){
                                mOnopenCallback.onOpen();
                            }
                            //记录已经领取
                            String msgId = chatRedPackJo.getString("msgId");
                            // The message is marked as received on any successful response, before
                            // the status is looked at, so a status of 0 is recorded too.
                            Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);

                            detailV.setTag("https://app.example/mag/operative/v1/redPacket/redpacket?id=" + chatRedPackJo.getString("id"));
                            openV.setVisibility(View.GONE);
                            detailV.setVisibility(View.VISIBLE);
                            // Here data is a bare number parsed from its string form, so a
                            // non-numeric value throws NumberFormatException. Statuses 1 and -1
                            // both open the details page and close. Status 0 shows the sold-out
                            // text, and any other value only leaves the detail button visible.
                            int status = Integer.valueOf(result.get("data").toString()).intValue();
                            if (status==1) {//领取红包  跳转详情  且关闭当前页面
                                UrlScheme.toUrl(mContext, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + chatRedPackJo.getString("id"));
                                dismiss();
                            } else if (status==-1){
                                UrlScheme.toUrl(mContext, "https://app.example/mag/operative/v1/redPacket/redpacket?id=" + chatRedPackJo.getString("id"));
                                dismiss();
                            }else if (status==0) {
                                desV.setText("手慢了，红包派完了");
                            }
                            anim.cancel();
                        }
                    }
                });

            }else if(type== TYPE_SHARE){

                Net net = Net.url("https://app.example/mag/circle/v1/redPacketShare/grabRedPacket");
                // The share claim is identified by the item's type and type_value rather than by a
                // key.
                net.param("type", redPacketItem.type);
                net.param("type_value", redPacketItem.type_value);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The same detail link, passed through API.fixUrl, is stored in the
                            // tag here and opened below when status is 1 or -1.
                            detailV.setTag(API.fixUrl(SafeJsonUtil.getString(result.jo, "data.receive_detail_link")));
                            openV.setVisibility(View.GONE);
                            detailV.setVisibility(View.VISIBLE);
                            int status = SafeJsonUtil.getInteger(result.jo, "data.status");
                            if (status == 1 || status == -1) {//领取红包  跳转详情  且关闭当前页面
                                UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(result.jo, "data.receive_detail_link")));
                                dismiss();
                            } else if (status == 0) {
                                desV.setText("手慢了，红包派完了");
                            }
                            anim.cancel();
                        }
                    }
                });
            }

    }

    /**
     * The tag is filled only after a successful claim, so before that tapping detail does nothing.
     */
    @OnClick(R.id.detail)
    public void toDetail(View v){
       String url= (String) v.getTag();
        if(!TextUtils.isEmpty(url)){ //领取过了 且有跳转地址
            UrlScheme.toLink(mContext,url);
            dismiss();
        }
    }


    /**
     * Centers the window on the given activity's decor view, then scales the inner layout from 0
     * to 1 on both axes while fading it in. All three animators run in parallel for time
     * milliseconds.
     */
    public   void  show(Activity context){
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final View view = getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator con_scale_y = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.f).setDuration(time);
        con_scale_y.start();

        com.nineoldandroids.animation.ObjectAnimator con_scale_x = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.f).setDuration(time);
        con_scale_x.start();

        com.nineoldandroids.animation.ObjectAnimator alpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f).setDuration(time);
        alpha.start();



    }

    @OnClick(R.id.close)
    public void onClosed(View v){
        dismiss();
    }

    /**
     * Every close path, including the ones after a successful claim, plays a reverse
     * scale-and-fade. The real dismissal is deferred to the end of the scaleY animation, whose
     * listener is attached before that animator starts.
     */
    @Override
    public void dismiss() {
        final View view = getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator con_scale_y = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 1.f, 0f).setDuration(time);

        com.nineoldandroids.animation.ObjectAnimator con_scale_x = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 1.f, 0f).setDuration(time);
        con_scale_x.start();

        com.nineoldandroids.animation.ObjectAnimator alpha = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 1.f, 0f).setDuration(time);
        alpha.start();


        con_scale_y.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {



            }

            @Override
            public void onAnimationRepeat(Animator animation) {



            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Calling dismiss() here would start the close animation again, so the listener
                // goes through superDismiss to reach PopupWindow.dismiss.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {



            }
        });
        con_scale_y.start();

    }
    private void superDismiss(){
        super.dismiss();
    }

    public void setOnopenCallback(OnopenCallback onopenCallback) {
        this.mOnopenCallback = onopenCallback;
    }

    /**
     * Lets the caller react once a chat red packet is claimed successfully.
     */
    public interface   OnopenCallback{
        public void onOpen();
    }
}
