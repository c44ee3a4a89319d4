/*
 * Shows one chat group's details: onCreate asks the groupDetail endpoint for the group named by
 * the group_id extra. When the answer succeeds with data, it fills the picture, name and
 * description views of the check layout.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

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
 * A chat group's details: picture, name and description.
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {
    /**
     * Sent as the "group_id" parameter of the detail request.
     */
    @Extra(name = "group_id")
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_check);
        setTitle("群资料");
        // The layout's cancel view is hidden, so the screen offers no action on the group.
        findViewById(R.id.cancel).setVisibility(android.view.View.GONE);
        Net net = Net.url(API.Chat.groupDetail);
        net.param("group_id", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request, or one without data, leaves the views as the layout drew them.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                ((FrescoImageView) findViewById(R.id.group_head)).loadView(data.getString("pic"), R.color.image_def);
                ((TextView) findViewById(R.id.group_name)).setText(data.getString("name"));
                ((TextView) findViewById(R.id.group_des)).setText(data.getString("des"));
            }
        });
    }
}
