/*
 * Shows up to five avatars and an active-user count for a JSON object with a "list" of users and
 * an optional "count". bindView gives each listed user an avatar slot and hides the rest. The
 * click handler reads "type" and "circle_id" from the bound data to open either the circle's
 * member list or the active user list.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The active users of a circle: their heads and count; a tap opens the circle's members ("type"
 * show) or the active user list.
 */
public class ActiveUserDataView extends DataView<JSONObject> {
    /**
     * Five fixed slots, matching the five ids looked up below; users past the fifth are not shown.
     */
    FrescoImageView[] heads = new FrescoImageView[5];
    TextView countV;

    public ActiveUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_active_user, null);
        int[] ids = {R.id.head1, R.id.head2, R.id.head3, R.id.head4, R.id.head5};
        for (int i = 0; i < ids.length; i++) {
            heads[i] = (FrescoImageView) view.findViewById(ids[i]);
        }
        countV = (TextView) view.findViewById(R.id.count);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject data = getData();
                // The literal comes first, so a missing type opens the active user list instead of
                // failing.
                if ("show".equals(data.getString("type"))) {
                    UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://showMember?circle_id=" + data.getString("circle_id"));
                } else {
                    UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://activeUserList");
                }
            }
        });
        setView(view);
    }

    @Override
    public void bindView(JSONObject data) {
        JSONArray list = data.getJSONArray("list");
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < heads.length; i++) {
            if (i < size) {
                heads[i].setVisibility(View.VISIBLE);
                heads[i].loadView(list.getJSONObject(i).getString("head"), R.drawable.default_avatar, true);
            } else {
                heads[i].setVisibility(View.GONE);
            }
        }
        // The object's own count wins when present; otherwise the list size is used, e.g. three
        // users give "3人活跃".
        countV.setText(data.containsKey("count") ? data.getString("count") + "人活跃" : size + "人活跃");
    }
}
