/*
 * Shows a chat group's announcement and member count and opens the member list or announcement
 * screen when their rows are tapped. The data is loaded from the server by the group id in the
 * group_id extra. onCreate lays out the screen, starts that load, reads the isManager extra and
 * listens for the announcementSend event. The load's result fills groupId, which the member list
 * screen receives later. When announcementSend fires, the activity returns RESULT_OK with its
 * starting intent and closes; onDestroy removes that listener.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity { 

	@BindView(R.id.group_announcement)
	TextView groupAnnouncement;
	@BindView(R.id.group_members)
	TextView groupMembers;
	@BindView(R.id.group_notify_tb)
	ToggleButton groupNotifyTb;
	@BindView(R.id.group_announcement_layout)
	LinearLayout groupAnnouncementLayout;
	@BindView(R.id.group_member_layout)
	RelativeLayout groupMemberLayout;

    @Extra(name = "group_id")
	String group_id;
    /**
     * Stays 0 until the group info request succeeds, so a member list opened before then receives
     * 0.
     */
    private long groupId;
    private EventBus bus;
int count;
/**
 * Set in onCreate from the intent, and false when the extra is absent.
 */
Boolean isManager;
	/**
	 * Opens the group's member list; group_id is the chat group's id, groupId the app's id of the
	 * group from getChatGroupInfo.
	 */
	@OnClick(R.id.group_member_layout)
	void onclick(){
		UrlSchemeProxy.GroupMember members = UrlSchemeProxy.groupMember(this);
		members.data("longGroupId", group_id);
		members.data("groupId", groupId);
		members.data("isManager", isManager);
		members.go();
	}

	@OnClick(R.id.group_announcement_layout)
	void click(){
		UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_group_detail);
        initView();
		initData();
        isManager = getIntent().getBooleanExtra("isManager", false);
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // The listener is keyed by this class's full name, the same key onDestroy uses to remove
        // it.
        bus.registerListener("announcementSend", this.getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

	private void initData() {
		Net net = Net.url("https://app.example/mag/easemob/ChatGroups/getChatGroupInfo");
		net.param("groupid", group_id);
		net.cache();
		net.showProgress(false);
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request leaves the views and groupId as they were.
				if (result.success()) {
					JSONObject object = result.getData();
					groupId = object.getLongValue("id");
					String announcement = object.getString("announcement");
					// An empty or missing announcement shows placeholder text instead of the
					// server value.
					if (TextUtils.isEmpty(announcement)) {
						groupAnnouncement.setText("暂无公告");
					} else {
						groupAnnouncement.setText(object.getString("announcement"));
					}
					groupMembers.setText(object.getString("members_number"));	
				}
			}
		});
		
	}

    private void initView() {
    	
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	bus.unregisterListener("announcementSend", this.getClass().getName());
    }
    
}
