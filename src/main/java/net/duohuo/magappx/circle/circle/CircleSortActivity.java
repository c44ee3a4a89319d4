/*
 * Fills a paged list with the circles of one category. The cat_id and type extras become request
 * parameters of circleNormalList, and the title extra names the screen. Each row is a CircleItem
 * drawn by CircleDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "grouplist" route: the circles of a category, each with join or leave.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {
	@Extra
	String type;
	@Extra
	String cateId;
	@Extra
	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle(title);
		DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleNormalList, CircleItem.class, CircleDataView.class);
		// Both parameters are set before next(), so the first page is requested with them.
		adapter.param("cat_id", cateId);
		adapter.param("type", type);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		adapter.next();
	}
}
