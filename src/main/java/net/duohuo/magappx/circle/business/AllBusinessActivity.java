/*
 * Shows a paged list of merchants for the circle given in circleId. A DataPageAdapter fetches
 * pages from API.Business.businessAllBusiness and renders each AllMerchantBean row with
 * AllMerchantDataView.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "allBusiness" route: all merchants of a business circle.
 */
@SchemeName("allBusiness")
public class AllBusinessActivity extends MagBaseActivity {
	@Extra
	String circleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("全部商家");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
		// The circle id goes out as the circle_id request parameter and is set before next(), so
		// the first page request already carries it.
		adapter.param("circle_id", circleId);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		// Requests the first page once the parameter and the list are in place.
		adapter.next();
	}
}
