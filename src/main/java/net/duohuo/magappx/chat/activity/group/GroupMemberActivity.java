/*
 * Lists a chat group's members by name and, for managers, adds a navigator action that opens
 * AddGroupManagerActivity. Tapping a name opens BottomGroupPanelDialog for that member, and
 * closing the dialog reloads the list. loadMembers fetches API.Chat.groupMembers by longGroupId,
 * replaces members, and rebuilds the ArrayAdapter's names in the same order. Row position
 * therefore equals the index in members.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "groupMember" route: the members of a group (groupId the app's id, longGroupId
 * the chat group's); a member opens BottomGroupPanelDialog, and a manager (isManager "true") can
 * add managers.
 */
@SchemeName("groupMember")
public class GroupMemberActivity extends MagBaseActivity {
	/**
	 * This is passed on to AddGroupManagerActivity and the dialog; the member request uses
	 * longGroupId instead.
	 */
	@Extra
	String groupId;
	@Extra
	String longGroupId;
	/**
	 * Kept as a string extra; onCreate turns it into the manager flag.
	 */
	@Extra
	String isManager;
	/**
	 * This holds the parsed beans behind the rows; adapter shows only their names, and index i of
	 * one matches index i of the other.
	 */
	List<GroupMemberBean> members = new ArrayList<>();
	ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("群成员");
		// Only the exact string "true" grants manager rights, so null, "True" or "1" all count as
		// not a manager.
		final boolean manager = "true".equals(isManager);
		if (manager) {
			getNavigator().setActionText("添加管理员", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Both ids are handed on so the next screen gets the app's group id and the
					// chat group's id.
					startActivity(new Intent(getActivity(), AddGroupManagerActivity.class).putExtra("groupId", groupId).putExtra("longGroupId", longGroupId));
				}
			});
		}
		final ListView listV = (ListView) findViewById(R.id.listview);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listV.setAdapter(adapter);
		listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows are subtracted to turn a list position into a members index. With
				// one header, position 1 maps to members[0].
				GroupMemberBean member = members.get(position - listV.getHeaderViewsCount());
				// The chat user id is built by putting MagappChatCore.user_prefix in front of the
				// member's userId. The manager flag decides what the sheet lets the viewer do.
				BottomGroupPanelDialog dialog = new BottomGroupPanelDialog(getActivity(), MagappChatCore.user_prefix + member.getUserId(), longGroupId, groupId, member.getName(), manager);
				// A removal is seen only on the server, so the list is loaded again when the sheet closes.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						loadMembers();
					}
				});
				dialog.show();
			}
		});
		// This first load runs after the click listener is set, so taps work as soon as names
		// appear.
		loadMembers();
	}

	private void loadMembers() {
		Net net = Net.url(API.Chat.groupMembers);
		// The request uses the chat group id (longGroupId), not groupId.
		net.param("groupid", longGroupId);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On failure or an empty list field, the previous members and rows stay as they
				// were.
				if (!result.success() || result.getList() == null) {
					return;
				}
				// The list is replaced as a whole, so a stale bean cannot stay behind for a
				// position after a reload.
				members = JSON.parseArray(result.getList().toJSONString(), GroupMemberBean.class);
				// Clearing before adding keeps a reload from appending the names a second time.
				adapter.clear();
				for (GroupMemberBean member : members) {
					adapter.add(member.getName());
				}
			}
		});
	}
}
