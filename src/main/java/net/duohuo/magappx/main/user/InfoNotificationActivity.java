/*
 * Notification settings screen that mixes three stores: per-category settings kept on the server,
 * a local push on/off flag, and local chat and weather preferences. onCreate opens the "push"
 * SharedPreferences and requests the server settings to check the category toggles. onStart then
 * sets the push, chat and weather toggles from the local stores. Each toggle click writes its new
 * state back: categories go to the server, push to SharedPreferences and the Umeng PushAgent,
 * weather to AppPreference plus a push tag, and chat to SharedPreferencesUtil plus a chat API.
 * noticePreference must be opened in onCreate, because setState reads it in onStart.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {

    @BindView(R.id.info_push)
    ToggleButton infoPushV;

    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;

    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;

    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;

    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;

    @BindView(R.id.at_notify)
    ToggleButton attNotify;

    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;

    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;

    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;

    @BindView(R.id.group_notify)
    ToggleButton groupNotify;

    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;

    @Inject
    AppPreference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);

        // MODE_MULTI_PROCESS makes the platform reload the file on access, so values written by
        // another process of the app are seen.
        noticePreference = getSharedPreferences("push",
                Context.MODE_MULTI_PROCESS);
        Net.url("https://api.example/mag/user/v2/userNotify/notifySettingGet").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful result changes the toggles; otherwise they keep their layout
                // state. A category is checked only when its field equals 1:
                // {"comment":1,"money":0} checks commentNotify and leaves moneyNotify unchecked.
                if(result.success()){
                    JSONObject jsonObject = result.getData();
                    commentNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "comment") == 1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "focus") == 1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "at") == 1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "applaud") == 1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "friend") == 1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "chat") == 1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "chat_group") == 1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(jsonObject, "money") == 1);
                }
            }
        });
        setDataNavi();
    }

    /**
     * One handler serves all eight category toggles. The view's tag names the setting, so each of
     * those views must carry a String tag or the cast throws.
     */
    @OnClick({R.id.comment_notify, R.id.attention_notify, R.id.at_notify, R.id.praice_notify, R.id.friend_notify, R.id.chatapply_notify, R.id.group_notify, R.id.money_notify})
    void onChange(View view) {
        Net request = Net.url("https://api.example/mag/user/v2/userNotify/notifySettingUpdate");
        request.param("code", (String) view.getTag());
        // ToggleButton has already flipped its state when the click is delivered, so a tap that
        // turns a toggle on sends status "1".
        request.param("status", ((ToggleButton)view).isChecked() ? "1" : "0");
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }

    private SharedPreferences noticePreference;

    /**
     * apply() updates the in-memory value at once and writes to disk asynchronously.
     */
    private void setPreference(boolean value) {
        SharedPreferences.Editor editor = noticePreference.edit();
        editor.putBoolean("notify", value);
        editor.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen re-reads the local values.
        setState();

    }

    public void setState() {
        // The push toggle shows as on when the flag has never been written.
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);
    }

    private void setDataNavi() {
        setTitle("消息通知");
    }

    @OnClick(R.id.info_push)
    void infoPushClick(){
        boolean checked = infoPushV.isChecked();
        // The local flag is saved before the PushAgent call, so it records the toggle's state
        // whatever enable or disable then does; exceptions from either call are caught here.
        setPreference(checked);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        try {
            if (checked) {

                mPushAgent.enable(new IUmengCallback() {

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });

            } else {
                mPushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.weather_notify)
    void weatherPushClick() {
        boolean checked = weatherNotify.isChecked();
        // The preference is committed before the tag request, so the local value follows the
        // toggle regardless of the tag callback.
        preference.weatherPush = checked;
        preference.commit();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        if (checked) {
            // The "weather" tag is added when the toggle is checked and deleted when it is
            // unchecked.
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            },"weather");
        } else {
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            },"weather");
        }
    }

    @OnClick(R.id.privacy_chat)
    void privacyChatClick() {
        boolean checked = privacyChatV.isChecked();
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(checked);
        Net request = Net.url(API.Chat.noDisturb);
        // open runs opposite to the toggle: checked sends -1 and unchecked sends 1, while the
        // local chat flag stores checked as it is.
        request.param("open", checked ? -1 : 1);
        request.get(new Task<Result>() {

            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResult(Result result) {
                result.success();
            }
        });
    }
}
