/*
 * Shows the recent-visitor list by attaching a paging DataPageAdapter on API.Chat.visitor to the
 * layout's MagListView, so each VisiterBean in an answer becomes a VisiterDataView row.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.VisiterBean;
import net.duohuo.magappx.chat.dataview.VisiterDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "visitorlist" route: the user's recent visitors, one VisiterDataView row each.
 */
@SchemeName("visitorlist")
public class ResentVisitActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("最近访客");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.visitor, VisiterBean.class, VisiterDataView.class);
		// The first page is requested right away, before the list receives the adapter.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
