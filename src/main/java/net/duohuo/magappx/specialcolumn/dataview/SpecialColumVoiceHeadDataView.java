/*
 * Binds a lesson's JSON record into a header card with cover, title and author name, and shows
 * either a buy panel or an audio player depending on has_buy. Taps on the player drive a
 * MediaPlayer that is created on first use and shared through the playing and prepared flags, so a
 * tap made while the audio is still loading takes effect once preparation ends. Previous and next
 * taps pass the neighbouring id from audio_around to an OnchangeMusicListener. Login and
 * successful purchases are reported through the buy refresh callback so the owner can reload the
 * data.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumVoiceHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.begin_time)
    TextView beginTime;

    @BindView(R.id.all_time)
    TextView allTimeV;

    @BindView(R.id.up)
    ImageView upV;

    @BindView(R.id.play_layout)
    View playLayoutV;

    @BindView(R.id.play)
    ImageView playV;

    @BindView(R.id.next_icon)
    ImageView nextIconV;

    @BindView(R.id.buy)
    TextView buyV;

    @BindView(R.id.buy_layout)
    View buyLayoutV;

    boolean isRead=false;

    public SpecialColumVoiceHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_voicecouser_head,null));
    }

    /**
     * Uses the text header's callback type; it fires after a guest finishes logging in or after a
     * content purchase succeeds, and carries no purchase details.
     */
    SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback;
    public void setBuySucessCallback(SpecialColumnTextHeadDataView.BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }


    @Override
    public void bindView(JSONObject data) {
        // Fixes the cover at 144 by 104 dp, converted to pixels for the screen density, before the
        // image is loaded.
        picV.setWidthAndHeight(IUtil.dip2px(getContext(),144),IUtil.dip2px(getContext(),104));
        picV.loadView(SafeJsonUtil.getString(data,"pic_cover"),R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
        // A has_buy of -1 hides the player and shows the price on the buy button; any other value
        // shows the player instead.
        if (SafeJsonUtil.getInteger(data,"has_buy")==-1) {
            playLayoutV.setVisibility(View.GONE);
            buyLayoutV.setVisibility(View.VISIBLE);
            buyV.setText(SafeJsonUtil.getString(data,"price_str"));
        }else{
            playLayoutV.setVisibility(View.VISIBLE);
            buyLayoutV.setVisibility(View.GONE);


            // Each arrow is greyed out and made unclickable when audio_around has no matching id;
            // TextUtils.isEmpty treats both a null and an empty id as none.
            JSONObject jsonObject=SafeJsonUtil.getJSONObject(data,"audio_around");
            String preId=SafeJsonUtil.getString(jsonObject,"pre_id");
            if (TextUtils.isEmpty(preId)) {
                upV.setClickable(false);
                upV.setImageResource(R.drawable.paycolumn_audio_front_f);
            }else{
                upV.setClickable(true);
                upV.setImageResource(R.drawable.paycolumn_audio_front_n);
            }
            String nextId=SafeJsonUtil.getString(jsonObject,"suf_id");
            if (TextUtils.isEmpty(nextId)) {
                nextIconV.setClickable(false);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_f);
            }else{
                nextIconV.setClickable(true);
                nextIconV.setImageResource(R.drawable.paycolumn_audio_next_n);
            }

        }

    }


    @OnClick(R.id.name)
    public void toUserHome() {
        // Opens the author's home page with user.user_id, read from the bound data by dotted path.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }


    @OnClick(R.id.buy)
    public void onBuy(){
        // A guest is sent to login first; after login only the refresh callback runs, so no
        // purchase is made and the user must tap buy again.
        if(!UserApi.checkLogin()){
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (buySucessCallback != null) {
                        buySucessCallback.onRefresh();
                    }
                }
            });
            return;
        }

        // buy_type picks the route: column opens column_link, which is read through get rather
        // than from the bound JSON; content buys this item by its id; any other value does
        // nothing.
        String buyType=SafeJsonUtil.getString(getData(),"buy_type");
        if ("column".equals(buyType)) {
            if (get("column_link") != null && !TextUtils.isEmpty(get("column_link").toString()) ) {
                UrlScheme.toUrl(getContext(),get("column_link").toString());
            }
        }else if ("content".equals(buyType)) {
            Net request=Net.url(API.SpecialColumn.buyContent);
            request.param("id",SafeJsonUtil.getString(getData(),"id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    // On success the owner is asked to refresh so the view can be rebound with the
                    // new has_buy; on result code 200001 a two-button dialog appears whose
                    // positive button opens the recharge page; other failures show nothing here.
                    if (result.success()) {
                        if (buySucessCallback!= null) {
                            buySucessCallback.onRefresh();
                        }
                    }else if ("200001".equals(result.code())) {
                        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                            @Override
                            public void onClick(int i) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    UrlScheme.toUrl(getContext(),API.SpecialColumn.recharge);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Player state used by playClick, the listeners and release: a null player means nothing is
     * loaded yet, prepared turns true only in onPrepared, and playing records what the user last
     * asked for.
     */
    MediaPlayer mediaPlayer;
    boolean playing;
    boolean prepared;

    /**
     * Plays the lesson's voice (audio_url), or pauses it while it plays; the first tap loads it.
     */
    @OnClick(R.id.play)
    public void playClick(){
        // The flag and icon flip at once, even before the audio is ready.
        playing = !playing;
        playV.setImageResource(playing ? android.R.drawable.ic_media_pause : R.drawable.show_play);
        // The first tap creates the player; a second tap before preparation ends only sets playing
        // back to false, so onPrepared will not start playback.
        if (mediaPlayer == null) {
            iniMediaPlayerFile(SafeJsonUtil.getString(getData(),"audio_url"));
        } else if (prepared) {
            if (playing) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * Both listeners are attached before prepareAsync, so the prepared event cannot arrive before
     * its handler exists.
     */
    private void iniMediaPlayerFile(String path) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // getDuration is in milliseconds, so 185000 ms becomes 185 seconds before
                // TimerUtils formats it.
                allTimeV.setText(TimerUtils.getTime(mp.getDuration() / 1000));
                if (playing) {
                    mp.start();
                }
            }
        });
        // At the end of the track the state returns to paused but prepared stays true, so the next
        // tap calls start on the same player, which plays it again from the beginning.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
                playV.setImageResource(R.drawable.show_play);
            }
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.i("xsx", "voice: " + e.getMessage());
            release();
        }
    }

    /**
     * Stops the voice and frees the player; called when the screen goes away.
     */
    public void release() {
        // The null check lets release run more than once; the flags and icon are reset every time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playing = false;
        prepared = false;
        playV.setImageResource(R.drawable.show_play);
    }

    @OnClick({ R.id.up, R.id.next_icon})
    public void changeClick(View view){
        SafeJsonUtil.getJSONArray(getData(),"audio_list");
        // Stays empty for a missing id, so nothing is sent for it.
        String targetId="";
        if (view.getId()==R.id.up) {
            targetId=SafeJsonUtil.getString(getData(),"audio_around.pre_id");
            LogUtil.i("xsx","upId: "+targetId);
        }else if (view.getId()==R.id.next_icon) {
            targetId=SafeJsonUtil.getString(getData(),"audio_around.suf_id");
            LogUtil.i("xsx","nextId: "+targetId);
        }
        // Only the id is handed on; this method neither stops nor releases the current player.
        if (onchangeMusicListener!=null&&!TextUtils.isEmpty(targetId)) {
            onchangeMusicListener.onchangeMusicListener(targetId);
        }
    }

    /**
     * Receives the previous or next id chosen in changeClick.
     */
    OnchangeMusicListener onchangeMusicListener;
    public void setOnchangeMusicListener(OnchangeMusicListener onchangeMusicListener) {
        this.onchangeMusicListener = onchangeMusicListener;
    }
      public interface OnchangeMusicListener{
         void onchangeMusicListener(String id);
     }


}
