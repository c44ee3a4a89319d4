/*
 * Shows one group in a list and opens it on tap. A group without a chat group id goes to the group
 * info check page under its own id. A group with one opens the chat screen in group mode, passing
 * both ids and the name. Each bind also stores the group's name under its chat group id in
 * SharedPreferencesUtil.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {

    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    @OnClick(R.id.group_list_layout)
    void onclick() {
        // TextUtils.isEmpty treats null and an empty string alike, so both lead to the info check
        // page instead of the chat screen.
        if (TextUtils.isEmpty(getData().getGroupId())) {
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        } else {
            Intent intent = new Intent(context, ChatView.class);
            // As in the chat room row, "id" carries the chat group id and "groupId" the list
            // entry's own id.
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("groupId", getData().getId());
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }
    }

    public GroupListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null));
    }

    @Override
    public void bindView(GroupListBean groupListBean) {
        // The thumbnail URL string is handed straight to the drawee view; no placeholder is set
        // here.
        groupAvatar.setImageURI(groupListBean.getPic_tburl());
        groupName.setText(groupListBean.getGroupName());
        // Because this runs on every bind, the stored name for a chat group id always follows the
        // most recently bound data.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(groupListBean.getGroupId(),groupListBean.getGroupName());
    }
}
