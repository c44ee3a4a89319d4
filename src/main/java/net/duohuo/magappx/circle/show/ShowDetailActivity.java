package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ReleaseRewardDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailShareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailTopicDataView;
import net.duohuo.magappx.circle.show.dataview.ShowInterestedDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowInterestedItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "showView" route: a show's detail panels (showViewv2): the topic
 * assistance panel, a reward notice, the shows the user may like and the share panel.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {
	@Extra
	String id;
	@Extra
	String jumpToComment;
	@Extra
	String comment_id;

	ViewGroup box;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_detail);
		setTitle("详情");
		box = (ViewGroup) findViewById(R.id.box);
		Net net = Net.url(API.Show.showViewv2);
		net.param("id", id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (!result.success() || result.getData() == null) {
					return;
				}
				show(result.getData());
			}
		});
	}

	void show(JSONObject data) {
		ShowDetail detail = SafeJsonUtil.parseBean(data, ShowDetail.class);
		if (detail == null) {
			return;
		}
		if (detail.getTopicAssistItem() != null) {
			ShowDetailTopicDataView topicView = new ShowDetailTopicDataView(this, LayoutInflater.from(this).inflate(R.layout.show_detail_topic_view, box, false));
			topicView.setData(detail);
			box.addView(topicView.getRootView());
		}
		JSONObject reward = data.getJSONObject("reward");
		if (reward != null) {
			ReleaseRewardDataView rewardView = new ReleaseRewardDataView(this);
			rewardView.setData(reward);
			box.addView(rewardView.getRootView());
		}
		JSONArray interested = data.getJSONArray("interested");
		if (interested != null) {
			ShowInterestedDataView interestedView = new ShowInterestedDataView(this);
			interestedView.setData(JSON.parseArray(interested.toJSONString(), ShowInterestedItem.class));
			box.addView(interestedView.getRootView());
		}
		ShowDetailShareDataView shareView = new ShowDetailShareDataView(this);
		shareView.setData(detail);
		box.addView(shareView.getRootView());
	}
}
