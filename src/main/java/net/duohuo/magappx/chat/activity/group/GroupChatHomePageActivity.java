/*
 * Shows a group's picture, name and description taken straight from the picUrl, name and des
 * extras, with no request to load them. onClick posts a join application for the id extra to
 * API.Chat.applyChatGroup and updates the apply button from the result.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.TextView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A group's intro page for a user not in it, with the button to apply to join.
 */
@SchemeName("groupchatindex")
public class GroupChatHomePageActivity extends MagBaseActivity {
    /**
     * The views get no lookup here, yet onCreate uses them right after setContentView, so each
     * must be set by then.
     */
    FrescoImageView groupHeadV;
    TextView groupNameV;
    TextView groupDesV;
    TextView applyAddGroupV;
    @Extra
    String id;
    @Extra
    String name;
    @Extra
    String des;
    @Extra
    String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_home_page);
        setTitle("群主页");
        // image_def is passed as the fallback colour to loadView, the call that loads picUrl.
        groupHeadV.loadView(picUrl, R.color.image_def);
        groupNameV.setText(name);
        groupDesV.setText(des);
    }

    public void onClick() {
        Net net = Net.url(API.Chat.applyChatGroup);
        net.param("id", id);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // On success the button is disabled and relabelled so this screen cannot send
                    // the same application twice. On failure it stays enabled for a retry, and the
                    // server's message is toasted.
                    applyAddGroupV.setEnabled(false);
                    applyAddGroupV.setText("已申请");
                    showToast("申请已发送");
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
