/*
 * Lists the user's bought columns: a paged adapter reads pageBuyColumn into ColumnInforBean items
 * and shows each with SpecialColumnInforDataView under a fixed title.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * The screen of the "columnPurchased" route: the columns the user bought (pageBuyColumn), one
 * column entry row each.
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		getNavigator().setTitle("已购专栏");
		DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyColumn, ColumnInforBean.class, SpecialColumnInforDataView.class);
		// Requests the first page before the adapter is attached; the rows appear once
		// pageBuyColumn answers.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
