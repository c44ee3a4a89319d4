/*
 * Renders one group member as a row that cannot be swiped, with an avatar, a name and an optional
 * certification badge. It reuses the group member layout with the blacklist and remove actions
 * hidden. A tap puts the member's name and user id into an Intent, hands it back through setResult
 * and closes the screen, so the host Context must be an Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

/**
 * A group member to @-mention: a tap hands the member's name and user id back to the chat.
 */
public class AtGroupMemberListDataView extends DataView<GroupMemberBean> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView nameV;

    public AtGroupMemberListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        headTag = (FrescoImageView) view.findViewById(R.id.head_tag);
        nameV = (TextView) view.findViewById(R.id.user_name);
        view.findViewById(R.id.panel_addBlack).setVisibility(View.GONE);
        view.findViewById(R.id.remove).setVisibility(View.GONE);
        ((SwipeMenuLayout) view).setSwipeEnable(false);
        view.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("name", getData().getName());
                intent.putExtra("userid", getData().getUserId());
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }
        });
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        nameV.setText(bean.getName());
        // When the member has no certification picture, the badge is hidden and not loaded, so a
        // recycled row doesn't show an earlier member's badge.
        headTag.setVisibility(TextUtils.isEmpty(bean.getCertPicUrl()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def);
        }
    }
}
