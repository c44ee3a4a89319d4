package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "forumThreadList" route: a circle's threads under its header (name, icon,
 * join, moderators, fans); a thread opens its link.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {
	@Extra
	String fid;
	@Extra
	String circleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		final FroumListHeadDataView headDataView = new FroumListHeadDataView(this);
		final DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, ForumItemDataView.class);
		adapter.param("fid", fid);
		adapter.param("circle_id", circleId);
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				Result result = task.getResult();
				if (page == 1 && result.success() && result.getData() != null) {
					ThreadCircle circle = result.getData().toJavaObject(ThreadCircle.class);
					setTitle(circle.getName());
					headDataView.setData(circle);
				}
			}
		});
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.addHeaderView(headDataView.getRootView());
		listView.setAdapter(adapter);
		adapter.next();
	}
}
