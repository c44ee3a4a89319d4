/*
 * Pairs two adapters: leftAdapter loads the category list from circleGroup in one page, and
 * circleAdapter loads allCircle for one category. Once the categories arrive the first is
 * selected, and a later tap on the left list selects that row. select stores the chosen catid in
 * leftAdapter's "catObj" value and redraws the rows. It then reloads the circles with that cat_id.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleListLeftDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleListLeftItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "showAllCircle" route: the circle categories in a left menu, the circles of
 * the chosen one beside it.
 */
@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity {
	DataPageAdapter leftAdapter;
	DataPageAdapter circleAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_all_circle);
		setTitle("全部圈子");
		leftAdapter = new DataPageAdapter(this, API.Circle.circleGroup, CircleListLeftItem.class, CircleListLeftDataView.class);
		leftAdapter.singlePage();
		// An empty catObj before the first load means no category carries a catid yet.
		leftAdapter.set("catObj", new JSONObject());
		circleAdapter = new DataPageAdapter(this, API.Circle.allCircle, CircleItem.class, CircleDataView.class);
		ListView leftList = (ListView) findViewById(R.id.left_list);
		leftList.setAdapter(leftAdapter);
		((MagListView) findViewById(R.id.listview)).setAdapter(circleAdapter);
		leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				select((CircleListLeftItem) leftAdapter.getItem(position));
			}
		});
		leftAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				// An empty category list selects nothing, so no circles are requested and the
				// right list stays empty.
				if (leftAdapter.getCount() > 0) {
					select((CircleListLeftItem) leftAdapter.getItem(0));
				}
			}
		});
		leftAdapter.next();
	}

	void select(CircleListLeftItem item) {
		JSONObject catObj = new JSONObject();
		// catid is stored as a string ("5" for id 5), while cat_id below is passed as the id
		// itself.
		catObj.put("catid", item.getId() + "");
		leftAdapter.set("catObj", catObj);
		leftAdapter.notifyDataSetChanged();
		circleAdapter.param("cat_id", item.getId());
		// Called after param, so the reload uses the new cat_id.
		circleAdapter.refresh();
	}
}
