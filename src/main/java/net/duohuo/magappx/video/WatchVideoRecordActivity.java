/*
 * Lists the locally stored watch records: a DbBeanAdapter is built for WatchVideoRecordBean rows,
 * each row drawn by WatchVideoRecordDataView, and it is refreshed before being attached to the
 * list.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.WatchVideoRecordDataView;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * The screen of the "videoHistory" route: the watched videos kept in the local database.
 */
@SchemeName("videoHistory")
public class WatchVideoRecordActivity extends MagBaseActivity {
	MagListView listView;
	DbBeanAdapter<WatchVideoRecordBean> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		getNavigator().setTitle("观看历史");
		listView = (MagListView) findViewById(R.id.listview);
		// The bean class picks which stored records are loaded, and the data view class picks how
		// each one is drawn.
		adapter = new DbBeanAdapter<>(this, WatchVideoRecordBean.class, WatchVideoRecordDataView.class);
		adapter.refresh();
		listView.setAdapter(adapter);
	}
}
