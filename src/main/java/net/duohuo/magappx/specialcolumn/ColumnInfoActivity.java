/*
 * Shows a column's content list. One request sets the navigator title from getColumnInfo, while a
 * paged adapter loads pageContent for the columnId extra, one ColumnInfoDataView per row. The two
 * requests do not wait on each other, so the title may come before or after the rows.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * The screen of the "columnHome" route: the column's title (getColumnInfo) and its contents
 * (pageContent), one column item a row.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
	@Extra
	String columnId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		Net.url(API.SpecialColumn.getColumnInfo).param("id", columnId).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request leaves the title unchanged.
				if (result.success()) {
					getNavigator().setTitle(result.getData().getString("title"));
				}
			}
		});
		DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.pageContent, ColumnInfoItem.class, ColumnInfoDataView.class);
		// column_id must be set before next(), which asks for the first page.
		adapter.param("column_id", columnId);
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
