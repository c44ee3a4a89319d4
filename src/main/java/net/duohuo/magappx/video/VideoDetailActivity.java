/*
 * Shows one video's detail as two list headers, the top view and the recommended videos, above a
 * list with no rows. onCreate requests videoDetail for contentId, and on success fills the title,
 * the top, the history record and the recommendations, in that order. saveRecord keeps the watch
 * history to one record per video link.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoDetailTopDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendDataView;
import net.duohuo.magappx.video.model.VideoDetailItem;
import net.duohuo.magappx.video.model.WatchVideoRecordBean;

/**
 * The screen of the "videoContent" route: a video's detail (videoDetail) with its top and the
 * recommended videos of its album ("recommend"); a recommended video opens its own detail. The
 * video watched is kept in the watch history.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
	/**
	 * Video id sent to videoDetail and built into the history record's link.
	 */
	@Extra
	String contentId;
	@Extra
	String videoPath;
	/**
	 * Cover for the history record; when not empty it is preferred over the answer's
	 * cover_pic_url.
	 */
	@Extra
	String pic;
	@Extra
	String comment_id;
	@Extra
	String jumpToComment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		final VideoDetailTopDataView top = new VideoDetailTopDataView(this);
		final VideoRecommendDataView recommend = new VideoRecommendDataView(this);
		recommend.addOnClickListener(new VideoRecommendDataView.OnClickListener() {
			@Override
			public void setOnClickListener(String demandId, String albumId, String coverPicTbUrl) {
				// A recommended video opens a new detail screen with its id and cover, and this
				// screen stays open beneath it.
				UrlSchemeProxy.videoContent(getActivity()).contentId(demandId).pic(coverPicTbUrl).go();
			}
		});
		listView.addHeaderView(top.getRootView());
		listView.addHeaderView(recommend.getRootView());
		// The list shows only its headers, so the adapter is built without a data view class.
		listView.setAdapter(new BeanAdapter(this, (Class<? extends DataView>) null));
		Net.url(API.Video.videoDetail).param("id", contentId).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					JSONObject data = result.getData();
					getNavigator().setTitle(data.getString("title"));
					top.setData(data);
					saveRecord(data);
					// A missing "recommend" gives an empty item, so the recommendation view is
					// still set.
					VideoDetailItem item = data.getObject("recommend", VideoDetailItem.class);
					recommend.setData(item == null ? new VideoDetailItem() : item);
				}
			}
		});
	}

	// The watch history keeps one record a video: an earlier record of this video is replaced.
	void saveRecord(JSONObject data) {
		DhDB db = Ioc.get(DhDB.class);
		WatchVideoRecordBean record = new WatchVideoRecordBean();
		// The record's key is the app's own scheme link, e.g.
		// <appcode>://videoContent?contentId=12 for id 12.
		record.link = UrlScheme.appcode + "://videoContent?contentId=" + contentId;
		// An earlier record with this link is deleted before saving, so repeated views leave one
		// record, the newest.
		WatchVideoRecordBean old = db.queryFrist(WatchVideoRecordBean.class, "link = ?", record.link);
		if (old != null) {
			db.delete(old);
		}
		record.title = SafeJsonUtil.getString(data, "title");
		record.desc = SafeJsonUtil.getString(data, "source");
		// Falls back to the answer's cover when the pic extra is empty or absent.
		record.picUrl = TextUtils.isEmpty(pic) ? SafeJsonUtil.getString(data, "cover_pic_url") : pic;
		record.videoTime = SafeJsonUtil.getInteger(data, "duration");
		db.save(record);
	}
}
