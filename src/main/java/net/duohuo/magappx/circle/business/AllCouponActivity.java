/*
 * Shows a paged coupon list from API.Business.businessAllCoupon, rendering each CouponItem with
 * CouponDataView. Both circleId and userId are sent on every request. One screen therefore serves
 * either a circle's or a merchant's coupons, depending on which extra the caller fills.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.CouponDataView;
import net.duohuo.magappx.circle.business.model.CouponItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "allCoupon" route: the coupons of a business circle or of a merchant.
 */
@SchemeName("allCoupon")
public class AllCouponActivity extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("全部优惠");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessAllCoupon, CouponItem.class, CouponDataView.class);
		// Both parameters are added before next(). The merchant home page opens this route with
		// only userId set.
		adapter.param("circle_id", circleId);
		adapter.param("user_id", userId);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		adapter.next();
	}
}
