/*
 * Shows a contacts index: a paged list fetched from the searchIndex endpoint, with a header view
 * that shows fan, follow and group counts. For each page the adapter calls buildList to turn the
 * response into rows, then calls onLoadSuccess. On the first page, onLoadSuccess fills the header
 * from counts in that same response. Only page 1 yields rows: official customer entries come
 * first, then user entries, and the first item of each group is flagged as that group's top.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder{
	@BindView(R.id.friend_listView)
	MagListView friendListView;
	DataPageAdapter adapter;

	private FriendSearchHeaderDataView headerDataView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search_people_index);
		initView();
		setAdapter();
	}

	private void setAdapter() {
        // The adapter gets caching and a step parameter of 100, and is asked for its first page
        // before it is attached. addHeaderView runs before setAdapter, an order that ListView
        // requires on older Android versions.
        adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserNotify/searchIndex"  , ConcernedUsers.class, ConcernedUsersDataView.class);
		headerDataView = new FriendSearchHeaderDataView(this);
		friendListView.addHeaderView(headerDataView.getRootView());
		adapter.cache();
        adapter.param("step", 100);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.next();
		friendListView.setAutoLoad();
        friendListView.setAdapter(adapter);
        
	}
	
	private void initView() {
		getNavigator().setTitle("通讯录");
		getNavigator().setNaviBackTitle("消息");
	}

	@Override
	public List buildList(Result result, int page) {
		// A failed response yields null rather than an empty list.
		if (!result.success()) {
			return null;
		}
		ArrayList list = new ArrayList<>();
		List<ConcernedUsers> users = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
		// Pages after the first produce an empty list even though their users were parsed. For
		// example, page 1 with two official entries and three users gives five rows: the first
		// official entry has officialTop true and the fourth row, the first user, has userTop
		// true.
		if(page ==1) {
			List<ConcernedUsers> official_customer_arr =  JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
			if(official_customer_arr!=null && official_customer_arr.size()>0) {
				official_customer_arr.get(0).setOfficialTop(true);
				ListUtil.addAll(list, official_customer_arr);
			}
			
			if(users != null && users.size() > 0) {
				users.get(0).setUserTop(true);
				ListUtil.addAll(list, users);
			}
		}
		return list;
	}

	@Override
	public void onLoadSuccess(Task task, int page) {
		if (task.getResult().success()) {
			if(page==1) {
				// friend_count is stored on the adapter unchanged. The three header counts are
				// parsed to ints and fall back to 0 when their key is absent, so a missing
				// group_count shows as 0.
				adapter.set("friend_count", task.getResult().get("friend_count"));
				OptionData data = new OptionData();
				data.setFans(task.getResult().get("fans_count") != null ? Integer.valueOf(task.getResult().get("fans_count").toString()) : 0);
				data.setFollow(task.getResult().get("follow_count") != null ? Integer.valueOf(task.getResult().get("follow_count").toString()) : 0);
				data.setGroup(task.getResult().get("group_count") != null ? Integer.valueOf(task.getResult().get("group_count").toString()) : 0);
				headerDataView.setData(data);	
			}
		}
	}
}
