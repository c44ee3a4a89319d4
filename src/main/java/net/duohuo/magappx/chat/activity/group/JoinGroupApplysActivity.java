package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "groupchatapplylist" route: the applications to join the group in the groupId
 * extra, one JoinGroupApplyDataView row each (agree, delete).
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {
	@Extra
	String groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("入群申请");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.pageApplyJoinMember, JSONObject.class, JoinGroupApplyDataView.class);
		// param sends group_id with each page request; set stores it on the adapter as well.
		adapter.param("group_id", groupId);
		adapter.set("group_id", groupId);
		// Both are set before next(), so the first page already carries the group.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
