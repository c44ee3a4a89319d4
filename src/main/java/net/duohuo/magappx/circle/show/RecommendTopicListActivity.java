/*
 * Pages one circle's recommended topics from recommendTopicPage into the list, parsing each item
 * as IconName and binding it with RecommendTopicListDataView.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.RecommendTopicListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "topicrecommendlist" route: a circle's recommended topics.
 */
@SchemeName("topicrecommendlist")
public class RecommendTopicListActivity extends MagBaseActivity {
	@Extra
	String circleId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_list);
		setTitle("推荐话题");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Show.recommendTopicPage, IconName.class, RecommendTopicListDataView.class);
		// The circle id is set before next, so the very first page request already carries
		// circle_id.
		adapter.param("circle_id", circleId);
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
		adapter.next();
	}
}
