/*
 * Builds the list screen shared by column contents: the given head and a row of column contents as
 * headers above a paged comment list. host connects both headers to the comment adapter and
 * requests the content. From the content's column_id it then requests that column's contents, so
 * the two requests run one after the other.
 */
package net.duohuo.magappx.specialcolumn;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;

/**
 * What the text, voice and video lesson screens share, on list_activity: the lesson (contentView)
 * in the given head, the first three contents of its column (pageContent) and the lesson's
 * comments (commentList).
 */
class ColumnContentPage {

	/**
	 * The activity must already show list_activity, because the list is looked up by
	 * R.id.listview. Returns the comment adapter, whose first page is requested before return.
	 */
	static DataPageAdapter host(final MagBaseActivity activity, final DataView<JSONObject> head, String contentId) {
		MagListView listView = (MagListView) activity.findViewById(R.id.listview);
		final ColumnContentListDataView contents = new ColumnContentListDataView(activity);
		// The headers are added before setAdapter, with the head above the contents row.
		listView.addHeaderView(head.getRootView());
		listView.addHeaderView(contents.getRootView());
		final DataPageAdapter adapter = new DataPageAdapter(activity, API.SpecialColumn.commentList, JSONObject.class, ColumnCommentDetailDataView.class);
		adapter.param("content_id", contentId);
		head.setAdapter(adapter);
		contents.setAdapter(adapter);
		listView.setAdapter(adapter);
		Net.url(API.SpecialColumn.contentView).param("id", contentId).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed content answer leaves both headers empty and skips the column's
				// contents.
				if (!result.success()) {
					return;
				}
				JSONObject data = result.getData();
				// Keeps the column's link on the adapter, the object that both headers and the
				// list share.
				adapter.set("column_link", data.getString("column_link"));
				activity.getNavigator().setTitle(data.getString("column_title"));
				head.setData(data);
				Net.url(API.SpecialColumn.pageContent).param("column_id", data.getString("column_id")).get(new Task<Result>() {
					@Override
					public void onResult(Result result) {
						if (result.success() && result.getList() != null) {
							// The list is copied through JSON text into ColumnInfoItem beans.
							contents.setData(JSON.parseArray(result.getList().toJSONString(), ColumnInfoItem.class));
						}
					}
				});
			}
		});
		adapter.next();
		return adapter;
	}
}
