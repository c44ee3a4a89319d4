/*
 * Shows a paged list of clock-ins. A DataPageAdapter reads the clock-in content endpoint, parses
 * each entry as a ClockInContentItem and renders it with ClockInContentDataView.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInContentItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "punchCardList" route: the clock-ins of a clock-in circle (or of one of its
 * tasks); a clock-in opens its detail.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String taskId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("打卡");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.clockIncontentList, ClockInContentItem.class, ClockInContentDataView.class);
		adapter.param("circle_id", circleId);
		// Both extras are set as request parameters, even when taskId was not passed.
		adapter.param("task_id", taskId);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		// Nothing loads until next() asks for the first page, so the parameters above must be set
		// before this call for the first request to carry them.
		adapter.next();
	}
}
