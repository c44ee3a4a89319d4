/*
 * Lists the circle categories from circleGroup under a fixed title; each row is a
 * CircleClassifyItem drawn by CircleClassifyView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "groupCateIndex" route: the circle categories; a category opens its circles.
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("圈子分类");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleGroup, CircleClassifyItem.class, CircleClassifyView.class);
		// Set before next(), so the one load already runs as a single page.
		adapter.singlePage();
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		adapter.next();
	}
}
