/*
 * Fetches one clock-in by the id extra from the clock-in content endpoint and parses the response
 * data as a ShowDetail. When the response arrives, it binds the ShowDetail to a header data view
 * and adds that view to the box container.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.ViewGroup;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "punchCardContentView" route: a clock-in's detail header.
 */
@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity {
	@Extra
	String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock_in_detail);
		setTitle("打卡详情");
		// The head is built before the request so the callback can bind it, and it is final
		// because the anonymous Task captures it.
		final ClockInContentHeadDetailDataview head = new ClockInContentHeadDetailDataview(this);
		Net net = Net.url(API.Clock.clockIncontentList);
		net.param("id", id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed call, or one without data, leaves the screen with only its title;
				// nothing is added and no message is shown.
				if (!result.success() || result.getData() == null) {
					return;
				}
				head.setData(SafeJsonUtil.parseBean(result.getData(), ShowDetail.class));
				((ViewGroup) findViewById(R.id.box)).addView(head.getRootView());
			}
		});
	}
}
