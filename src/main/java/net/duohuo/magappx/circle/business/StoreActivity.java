/*
 * Shows a paged list of a merchant's stores from API.Business.businessStore, rendering each
 * StoreItem with StoreDataView. The userId extra is sent as user_id before the first page is
 * requested.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.StoreDataView;
import net.duohuo.magappx.circle.business.model.StoreItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "storeActivity" route: a merchant's stores; a store opens the map at it.
 */
@SchemeName("storeActivity")
public class StoreActivity extends MagBaseActivity {
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("门店");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessStore, StoreItem.class, StoreDataView.class);
		adapter.param("user_id", userId);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		adapter.next();
	}
}
