/*
 * Shows a paged, searchable list of a group's members for picking a new manager. A search header
 * sits above the list, and its text feeds a "keywords" request parameter of the DataPageAdapter
 * that loads the rows. The adapter is set up with both group ids before the first page is
 * requested.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class AddGroupManagerActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView listV;
	@Extra
	String  groupId;
	
	@Extra
	String longGroupId;
	EditText searchV;
	DataPageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("添加管理员");
		
		View	headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
		searchV = (EditText) headerView.findViewById(R.id.short_search_edit);
		searchV.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Typing only stores the keyword, and the list reloads when the keyboard's search
				// action fires. Clearing the field drops the keyword and reloads right away, so
				// the unfiltered member list comes back without pressing search.
				if(searchV.getText().toString().length() > 0){
					adapter.param("keywords", searchV.getText().toString());
				}else{
					adapter.param("keywords", null);
					adapter.refresh();
				}
					
			}
		});
		searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					adapter.refresh();
				}
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs.
				return false;
			}
		});

		
		listV.addHeader(headerView);
		adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
		// groupId is passed through set() under "group_id", while longGroupId becomes the
		// "groupid" request parameter.
		adapter.set("group_id", groupId);
		adapter.param("groupid",longGroupId);
		adapter.next();
		listV.setAdapter(adapter);
	}
	
	
}
