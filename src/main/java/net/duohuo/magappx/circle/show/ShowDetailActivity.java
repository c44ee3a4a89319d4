/*
 * Shows one show's detail. onCreate puts an empty vertical header box over the comment list, then
 * starts two loads side by side: the first comment page and the showViewv2 detail. When the detail
 * arrives, show parses it and appends panels to the box in a fixed order, and showCommentBar
 * builds the bottom bar from the same response. The bar opens the comment screen for a result, and
 * onActivityResult then refreshes the list, bumps the count and may open the reply red packet
 * popup. commentInfo and commentBar stay null until a detail response succeeds.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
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
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareDynamicPopWindow;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.CommentRedPacketPopupWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "showView" route: a show's detail panels (showViewv2): the topic
 * assistance panel, a reward notice, the shows the user may like and the share panel, above
 * the show's comments (showCommentv2), and the comment bar below. With jumpToComment "1" the
 * list starts at the comments; a comment that wins a reply red packet opens it.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity {
	@Extra
	String id;
	@Extra
	String jumpToComment;
	@Extra
	String comment_id;

	/**
	 * Request code for the comment screen; onActivityResult acts only on this code together with
	 * RESULT_OK.
	 */
	static final int comment_request = 1;

	LinearLayout box;
	MagListView listView;
	DataPageAdapter adapter;
	CommentInfo commentInfo;
	CommentApplaudView commentBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_detail);
		setTitle("详情");
		listView = (MagListView) findViewById(R.id.listview);
		// The header box is added at once and stays empty, so the detail panels can be appended to
		// it whenever the detail arrives.
		box = new LinearLayout(this);
		box.setId(R.id.box);
		box.setOrientation(LinearLayout.VERTICAL);
		listView.addHeader(box);
		adapter = new DataPageAdapter(this, API.Show.commentListv2, null, CommentDataView.class);
		adapter.param("content_id", id);
		// Stored on the adapter under replyUrl; it is the same commentAdd address the comment bar
		// opens, scoped by content_id.
		adapter.set("replyUrl", API.Show.commentAdd + "?content_id=" + id);
		// The callback is registered before next, so the first load already runs it. Only page 1
		// jumps: selecting the header count puts the first comment row at the top. For example,
		// with one header the selection is position 1.
		if ("1".equals(jumpToComment)) {
			adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
				@Override
				public void onLoadSuccess(Task task, int page) {
					if (page == 1) {
						listView.setSelection(listView.getHeaderViewsCount());
					}
				}
			});
		}
		listView.setAdapter(adapter);
		adapter.next();
		Net net = Net.url(API.Show.showViewv2);
		net.param("id", id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed or empty response leaves the box empty and builds no comment bar.
				if (!result.success() || result.getData() == null) {
					return;
				}
				show(result.getData());
			}
		});
	}

	void show(JSONObject data) {
		ShowDetail detail = SafeJsonUtil.parseBean(data, ShowDetail.class);
		// When parsing fails, no panel and no bar are made.
		if (detail == null) {
			return;
		}
		if (detail.getTopicAssistItem() != null) {
			// Inflated with box as parent for layout parameters but not attached, then added
			// explicitly below.
			ShowDetailTopicDataView topicView = new ShowDetailTopicDataView(this, LayoutInflater.from(this).inflate(R.layout.show_detail_topic_view, box, false));
			topicView.setData(detail);
			box.addView(topicView.getRootView());
		}
		// Reward and interested come from the raw JSON, not from ShowDetail. Each panel is added
		// only when its key is present.
		JSONObject reward = data.getJSONObject("reward");
		if (reward != null) {
			ReleaseRewardDataView rewardView = new ReleaseRewardDataView(this);
			rewardView.setData(reward);
			box.addView(rewardView.getRootView());
		}
		JSONArray interested = data.getJSONArray("interested");
		if (interested != null) {
			ShowInterestedDataView interestedView = new ShowInterestedDataView(this);
			// The array is written back to a JSON string and parsed into a list of
			// ShowInterestedItem.
			interestedView.setData(JSON.parseArray(interested.toJSONString(), ShowInterestedItem.class));
			box.addView(interestedView.getRootView());
		}
		// The share panel is added every time, always last in the box.
		ShowDetailShareDataView shareView = new ShowDetailShareDataView(this);
		shareView.setData(detail);
		box.addView(shareView.getRootView());
		showCommentBar(data, detail);
	}

	/** The bar applauds the show, opens the comment screen and shares the show. */
	void showCommentBar(JSONObject data, final ShowDetail detail) {
		commentInfo = new CommentInfo();
		// getBooleanValue and getIntValue give false and 0 for missing keys, so a sparse response
		// still builds the bar.
		commentInfo.isApplaud = data.getBooleanValue("isApplaud");
		commentInfo.applaudAddUrl = API.Show.addApplaud;
		commentInfo.applaudCancelUrl = API.Show.cancelApplaud;
		commentInfo.applaudKey = "content_id";
		commentInfo.applaudValue = id;
		// The praise count comes from the parsed detail, while the comment count comes from the
		// raw data.
		commentInfo.setApplaudCount(detail.getApplaudCount());
		commentInfo.setCommentCount(data.getIntValue("commentCount"));
		commentInfo.redPacket = detail.getRed_packet();
		commentInfo.replyRedPacket = data.getJSONObject("reply_red_packet");
		commentBar = new CommentApplaudView(this);
		commentBar.setData(commentInfo);
		commentBar.getRootView().findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opened for a result with comment_request, so a posted comment comes back through
				// onActivityResult.
				UrlSchemeProxy.comment(getActivity()).postUrl(API.Show.commentAdd + "?content_id=" + id).goForResult(comment_request);
			}
		});
		commentBar.setShareListen(new CommentApplaudView.shareListenClick() {
			@Override
			public void shareClick() {
				// Sharing does nothing when the detail has no share data.
				if (detail.getSharedata() == null) {
					return;
				}
				Share share = new Share();
				share.title = detail.getSharedata().getTitle();
				share.description = detail.getSharedata().getDes();
				share.pic = detail.getSharedata().getPicurl();
				share.url = detail.getSharedata().getLinkurl();
				new ShareDynamicPopWindow(getActivity(), share).show(getActivity());
			}
		});
		((ViewGroup) findViewById(R.id.comment_bar)).addView(commentBar.getRootView());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled comment screen changes nothing.
		if (requestCode == comment_request && resultCode == RESULT_OK) {
			adapter.refresh();
			// The count is bumped locally rather than reloaded; for example, 12 becomes 13. The
			// step is skipped when the detail never loaded and no bar exists.
			if (commentInfo != null) {
				commentInfo.setCommentCount(commentInfo.getCommentCount() + 1);
				commentBar.notifyChange();
			}
			// A comment that wins the content's reply red packet gets its key in the answer.
			JSONObject answer = SafeJsonUtil.getJSONObject(JSON.parseObject(data.getStringExtra("result")), "data");
			// The popup opens only when the answer's data carries a non-empty reply_redpacket_key.
			if (!TextUtils.isEmpty(SafeJsonUtil.getString(answer, "reply_redpacket_key"))) {
				new CommentRedPacketPopupWindow(this, answer, CommentRedPacketPopupWindow.TYPE_COMMENT).show(this);
			}
		}
	}
}
