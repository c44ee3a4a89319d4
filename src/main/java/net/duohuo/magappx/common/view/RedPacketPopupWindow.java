/*
 * Shows a popup that lets the user grab the red packet described by a RedPacketItem. Tapping open
 * spins the coin while a grab request is posted. A successful reply swaps the unopened layout for
 * the opened one and fills it from the response JSON. That response is kept in jo, so the detail
 * and record taps can open links it carries, and both taps close the window. show() scales and
 * fades the layout in over time ms, and dismiss() plays the reverse animation and calls the real
 * PopupWindow dismiss only when the vertical scale ends. A tap on the outer layout closes the
 * popup, while taps on the two inner layouts are consumed.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {


    private Context mContext;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.unopenlayout)
    View unopenLayoutV;
    @BindView(R.id.openlayout)
    View openLayoutV;
    @BindView(R.id.explain)
    TextView explainV;
    @BindView(R.id.record)
    TextView recordV;

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.type)
    ImageView typeV;
    @BindView(R.id.moneylayout)
    View moneylayoutV;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    View statusV;
    /**
     * This id comes from the core module's R class, not the app's.
     */
    @BindView(net.duohuo.core.R.id.end)
    View endV;
    @BindView(R.id.des)
    TextView desV;

    RedPacketItem redPacketItem;
    /**
     * Holds the last successful grab response. It stays null until then, and toDetail and toRecord
     * check it before reading links.
     */
    JSONObject jo;

    public RedPacketPopupWindow(Context context,RedPacketItem redPacketItem) {
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // Passes null text when no item is given, so the null check below is not needed first.
        desV.setText(redPacketItem != null ? redPacketItem.des : null);
        mContext = context;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        // A null item makes the constructor start the animated dismiss at once.
        if(redPacketItem==null){
            dismiss();
        }
    }

    @OnClick(R.id.open)
    public void onClick(){
        // Spins the open button around its Y axis. 500 ms per turn with 100 repeats gives 101
        // turns, or about 50.5 seconds, unless the spin is cancelled first.
        final ObjectAnimator anim = ObjectAnimator
                .ofFloat(openV, "rotationY", 0f, 360f)
                .setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net net = Net.url("https://app.example/mag/circle/v1/redPacketShare/grabRedPacket");
        // The item's type and type_value identify which packet the server should grab.
        net.param("type",redPacketItem.type);
        net.param("type_value",redPacketItem.type_value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    unopenLayoutV.setVisibility(View.GONE);
                    openLayoutV.setVisibility(View.VISIBLE);
                    // status selects which result views appear below, and is read before the
                    // shared fields are filled.
                    int status = SafeJsonUtil.getInteger(result.jo,"data.status");
                    jo = result.jo;
                    explainV.setText(SafeJsonUtil.getString(result.jo,"data.explain"));
                    recordV.setText(SafeJsonUtil.getString(result.jo,"data.button_str"));
                    headV.loadCircleView(SafeJsonUtil.getString(result.jo,"data.red_packet.user_head"),R.color.image_def,true);
                    nameV.setText("来自"+SafeJsonUtil.getString(result.jo,"data.red_packet.user_name")+"的红包");
                    // A red_type of 1 selects the spell label, and any other value, including a
                    // missing one, selects the ordinary label.
                    typeV.setImageResource(SafeJsonUtil.getInteger(result.jo,"data.red_packet.red_type")==1?R.drawable.label_spell:R.drawable.label_spell_ordinary);

                    //status 为 1 或 -1 时显示金额，为 0 时显示已结束
                    if(status==1||status==-1){
                        endV.setVisibility(View.GONE);
                        moneylayoutV.setVisibility(View.VISIBLE);
                        statusV.setVisibility(View.VISIBLE);
                        money.setText(SafeJsonUtil.getString(result.jo,"data.money"));

                    }else if (status==0) {
                        endV.setVisibility(View.VISIBLE);
                        moneylayoutV.setVisibility(View.GONE);
                        statusV.setVisibility(View.GONE);

                    }

                    // The spin is cancelled only here, after a successful reply has been rendered.
                    anim.cancel();
                }
            }
        });

    }

    @OnClick(R.id.detail)
    public void toDetail(){
        // Before a successful grab jo is null, so the tap only closes the popup.
        if(jo!=null){
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo,"data.receive_detail_link")));
        }
        dismiss();

    }

    @OnClick(R.id.record)
    public void toRecord(){
        // Navigation needs both a stored response and a non-empty share record link; the popup
        // closes in either case.
        if(jo!=null&&!TextUtils.isEmpty(SafeJsonUtil.getString(jo,"data.share_record_link"))){
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo,"data.share_record_link")));
        }
        dismiss();
    }



    private OnClickRedPacketListener onClickRedPacketListener;

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener) {
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public interface  OnClickRedPacketListener{
         void onClickRedPacket();
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View view =getContentView().findViewById(R.id.layout);
        // The three animators run together on the same view for time ms, growing it from nothing
        // to full size while fading it in.
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"scaleY",0f, 1f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"scaleX",0f, 1f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"alpha",0f, 1f).setDuration(time).start();
    }
    @OnClick(R.id.layout)
    public void onClosed(View view){
        dismiss();
    }

    /**
     * Shared by show and dismiss so the entry and exit animations last the same 300 ms.
     */
    private int time = 300;
    @Override
    public void dismiss() {
        View view =getContentView().findViewById(R.id.layout);
        // Only scaleY gets an end listener. All three animators share one duration, so its end
        // marks the end of the exit animation.
        com.nineoldandroids.animation.ObjectAnimator scaleY = com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"scaleY",1f, 0f).setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"scaleX",1f, 0f).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view,"alpha",1f, 0f).setDuration(time).start();
        scaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The real dismiss is deferred until the exit animation ends, so the window stays
                // visible while it shrinks.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scaleY.start();

    }
    /**
     * Lets the anonymous listener reach PopupWindow's dismiss; calling the overridden dismiss
     * there would start the exit animation again.
     */
    private void superDismiss(){
        super.dismiss();
    }

    //仅消费点击，不做处理
    @OnClick({R.id.unopenlayout, R.id.openlayout})
    public void onClick(View view){
    }
}
