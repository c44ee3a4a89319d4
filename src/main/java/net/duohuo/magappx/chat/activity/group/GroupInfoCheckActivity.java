/*
 * Shows a group that is still under review. It requests API.Chat.checkCreateGroup with the id
 * extra and fills the picture, name and description views from the answer. cancelClick only closes
 * the screen.
 */
package net.duohuo.magappx.chat.activity.group;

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
 * A group that is still being reviewed: what was sent (picture, name, description).
 */
@SchemeName("groupInfoCheck")
public class GroupInfoCheckActivity extends MagBaseActivity {
    /**
     * These views are used in the request callback without any lookup here, so they must be set by
     * the time the answer arrives.
     */
    FrescoImageView groupHeadV;
    TextView groupNameV;
    TextView groupDesV;
    @Extra
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info_check);
        setTitle("群组审核中");
        Net net = Net.url(API.Chat.checkCreateGroup);
        net.param("id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or missing data leaves the three views as the layout shows
                // them, with no error message.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                // The picture comes from the pic_tburl key, and image_def is passed to loadView as
                // the fallback colour.
                groupHeadV.loadView(data.getString("pic_tburl"), R.color.image_def);
                groupNameV.setText(data.getString("name"));
                groupDesV.setText(data.getString("des"));
            }
        });
    }

    public void cancelClick() {
        finish();
    }
}
