/*
 * Pages a circle's newest shows from contentNew using the "show_item" type table. A custom builder
 * marks each entry's row type before the page is parsed into ShowItem objects.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "showList" route: a circle's newest shows, each in the row of its style.
 */
@SchemeName("showList")
public class ShowListActivity extends MagBaseActivity {
	@Extra
	String circleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_list);
		setTitle("动态");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentNew, "show_item");
		adapter.param("circle_id", circleId);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public java.util.List buildList(Result result, int page) {
				JSONArray list = result.getList();
				// A page without a list yields null instead of an empty list.
				if (list == null) {
					return null;
				}
				// Only entries whose style_type is "pintu" get _type set to "pintu"; other entries
				// keep what they came with. The marked JSON is then what TypeBean.parseList reads.
				for (int i = 0; i < list.size(); i++) {
					if ("pintu".equals(list.getJSONObject(i).getString("style_type"))) {
						list.getJSONObject(i).put("_type", "pintu");
					}
				}
				return TypeBean.parseList(list.toJSONString(), ShowItem.class);
			}
		});
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
		adapter.next();
	}
}
