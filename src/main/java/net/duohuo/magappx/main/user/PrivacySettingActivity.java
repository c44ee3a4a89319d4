package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Privacy settings: chat applications on or off, the black list, who may see the home page and
 * how far back the activity shows.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {
    ToggleButton chatApplyV;
    LinearLayout blacklistLayout;
    ImageView selfSeeIcon;
    ImageView allSeeIcon;
    ImageView fansSeeIcon;
    ImageView attentionSeeIcon;
    ImageView eachotherSeeIcon;
    View[] timeIconVs;
    View[] timeLayoutVs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
    }

    public void chatApplyClick() {
        // isChecked is read at click time, so the status sent is the new state: 1 for on, 0 for
        // off.
        send(API.User.setApplyChat, "status", chatApplyV.isChecked() ? 1 : 0);
    }

    public void blackClick() {
        // The black list screen is reached by name; it has no route of its own.
        startActivity(new Intent().setClassName(this, "net.duohuo.magappx.main.user.BlackListActivity"));
    }

    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    /**
     * Who may see the home page: only me, everyone, fans, followed users, or mutual followers.
     */
    public void setSeeClick(View view) {
        // icons and rows must keep the same order, because the index is the visible_type sent. For
        // example, the fans row sends 2.
        ImageView[] icons = {selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
        int[] rows = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};
        for (int i = 0; i < rows.length; i++) {
            // The ticks of the other rows go INVISIBLE rather than GONE, so every row keeps its
            // height.
            icons[i].setVisibility(rows[i] == view.getId() ? View.VISIBLE : View.INVISIBLE);
            if (rows[i] == view.getId()) {
                send(API.User.setHomeVisible, "visible_type", i);
            }
        }
    }

    /**
     * How far back others see the activity: all, ten days, a month, a year.
     */
    public void setActivityRoleClick(View view) {
        // timeIconVs and timeLayoutVs are parallel, and the index is the activity_range sent. For
        // example, a month sends 2.
        for (int i = 0; i < timeLayoutVs.length; i++) {
            timeIconVs[i].setVisibility(timeLayoutVs[i] == view ? View.VISIBLE : View.INVISIBLE);
            if (timeLayoutVs[i] == view) {
                // This goes to the same endpoint as home page visibility; the key tells the two
                // apart.
                send(API.User.setHomeVisible, "activity_range", i);
            }
        }
    }

    private void send(String url, String key, int value) {
        Net net = Net.url(url);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Each change is sent on its own and reported by a toast. The tick has already
                // moved and stays there whatever the reply.
                showToast(result.success() ? "设置成功" : result.msg());
            }
        });
    }
}
