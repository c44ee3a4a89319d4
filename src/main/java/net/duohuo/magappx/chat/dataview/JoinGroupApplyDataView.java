/*
 * Renders one join request from a raw JSONObject, reading its head, cert_pic_url, name and content
 * keys, and answers the request through agreeClick or deleteClick. Both post the request's id and
 * the group_id value stored on this data view to their endpoint. The same JSONObject is removed
 * from the adapter's values, and the list refreshed, only when the result succeeds; a failed call
 * leaves the row in place.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * An application to join a group (pageApplyJoinMember): agree lets the user in, delete (swiped out)
 * refuses it; either way the row leaves the list.
 */
public class JoinGroupApplyDataView extends DataView<JSONObject> {
    FrescoImageView avatarV;
    FrescoImageView headTag;
    TextView nameV;
    TextView contentV;
    Button agreeV;
    TextView deleteV;
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_join_group_apply, null));
    }

    @Override
    public void bindView(JSONObject data) {
        avatarV.loadView(data.getString("head"), R.color.image_def, true);
        String cert = data.getString("cert_pic_url");
        headTag.setVisibility(TextUtils.isEmpty(cert) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cert)) {
            headTag.loadView(cert, R.color.image_def);
        }
        nameV.setText(data.getString("name"));
        contentV.setText(data.getString("content"));
    }

    public void agreeClick(View view) {
        answer(API.Chat.agreedApplyJoinMember);
    }

    public void deleteClick(View view) {
        // The swipe menu is closed at once, before the answer comes back, so the row isn't left
        // open if it stays in the list.
        swipeMenuLayoutV.quickClose();
        answer(API.Chat.deleteApplyJoinMember);
    }

    private void answer(String url) {
        // Captured as final so the callback removes the request that was tapped, even if this view
        // is bound to another row while the call is running.
        final JSONObject data = getData();
        Net net = Net.url(url);
        net.param("id", data.getString("id"));
        net.param("group_id", get("group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    getAdapter().getValues().remove(data);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
