/*
 * Lists, page by page, the users who praised one content. The content id is read from the intent's
 * "id" extra and sent to allPraisePerson as content_id. Rows are PraiseItem drawn by
 * PraiseDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "praiseMember" route: the users who praised a content (its link's "id").
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("点赞的人");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Show.allPraisePerson, PraiseItem.class, PraiseDataView.class);
		// getStringExtra gives null when the intent carries no "id" extra.
		adapter.param("content_id", getIntent().getStringExtra("id"));
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		adapter.next();
	}
}
