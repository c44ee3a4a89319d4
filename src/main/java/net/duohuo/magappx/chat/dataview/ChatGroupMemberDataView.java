/*
 * Shows one group member row (avatar, name and an optional certification badge) whose tap promotes
 * that member to group manager. The constructor hides the blacklist and remove actions and
 * disables swiping, which leaves the shared member layout as a plain row. A tap posts the member's
 * user id together with a group id taken from get("group_id"). On success it fires
 * "add_group_manager" and finishes the hosting Activity.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.remove)
    View removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;
    @BindView(R.id.panel_addBlack)
    View forbidV;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null));
        // The layout's swipe-menu actions are not used here, so they are hidden and swiping is
        // turned off once, at construction.
        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        swipeMenuLayout.setSwipeEnable(false);
    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def, true);
        nameV.setText(bean.getName());
        // The badge is shown and loaded only when a certification URL exists; otherwise it is
        // hidden, so the result never depends on an earlier bind.
        if (TextUtils.isEmpty(bean.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(), R.color.image_def);
        }
    }

    /**
     * Only delegates to the base class; no behaviour is added.
     */
    @Override
    public void setOnItemClickListener(BeanAdapter.OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }

    // Makes the member a manager of the group, then closes the picker
    @OnClick(R.id.item)
    public void itemClick(View view) {
        Net request = Net.url("https://app.example/mag/easemob/ChatGroups/addGroupsManager");
        request.param("user_id", getData().getUserId());
        // The group id does not come from the bean; it is looked up with get("group_id"), so
        // whoever sets up this view must supply that key before a tap.
        request.param("id", get("group_id"));
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The context is cast to Activity, so this row must be hosted by an Activity. A
                // failed request does nothing, and if the Activity is already finishing neither
                // the event nor finish runs.
                if (result.success() && !((Activity) getContext()).isFinishing()) {
                    Ioc.get(EventBus.class).fireEvent("add_group_manager");
                    ((Activity) getContext()).finish();
                }
            }
        });
    }
}
