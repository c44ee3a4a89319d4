package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of the "forumThreadList" route: a circle's threads under its header (name, icon,
 * join, moderators, fans), in the circle's row style; a thread opens its link.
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
		// Replaces the adapter's own parsing so that each page is grouped in the circle's row
		// style.
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				// With no data object the style is null and every thread becomes a plain row.
				return rows(result.getData() == null ? null : result.getData().getString("list_style"),
						JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class));
			}
		});
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				Result result = task.getResult();
				// Title and header come only from the first page; later pages do not change them.
				if (page == 1 && result.success() && result.getData() != null) {
					ThreadCircle circle = result.getData().toJavaObject(ThreadCircle.class);
					setTitle(circle.getName());
					headDataView.setData(circle);
				}
			}
		});
		MagListView listView = (MagListView) findViewById(R.id.listview);
		// The header is added before the adapter is set, the order a ListView on older Android
		// requires.
		listView.addHeaderView(headDataView.getRootView());
		listView.setAdapter(adapter);
		adapter.next();
	}

	/**
	 * The rows of a page in the circle's style: "two" puts two threads in a row, "weibo" and
	 * "friends" show each thread in that style, any other style the plain thread row.
	 */
	static List rows(String style, List<ForumDataItem> items) {
		// Holds TypeBean rows and raw ForumDataItem rows side by side.
		List rows = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if ("two".equals(style)) {
				// Pairs are subList views over the parsed list, e.g. 5 threads give [0,1], [2,3],
				// [4]; a lone last thread fills only the left slot.
				rows.add(new TypeBean("forum_two", items.subList(i, Math.min(i + 2, items.size()))));
				// Skips the thread just paired with this one.
				i++;
			} else if ("weibo".equals(style) || "friends".equals(style)) {
				// Row type "forum_weibo" or "forum_friends".
				rows.add(new TypeBean("forum_" + style, items.get(i)));
			} else {
				// A raw item gets the adapter's own row, ForumItemDataView.
				rows.add(items.get(i));
			}
		}
		return rows;
	}
}
