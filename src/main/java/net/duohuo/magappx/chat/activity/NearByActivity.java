/*
 * Lists nearby users: a DataPageAdapter pages API.Chat.nearByList into NearByUserInfo items, each
 * drawn by NearPeopleDataView inside a MagListView.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearPeopleDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "nearby" route: the users nearby, one NearPeopleDataView row each.
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("附近的人");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.nearByList, NearByUserInfo.class, NearPeopleDataView.class);
		// next() starts the first load before the adapter is attached to the list view.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
