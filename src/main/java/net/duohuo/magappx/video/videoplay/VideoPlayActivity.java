/*
 * Pages through the short-video list for contentId and feeds each page to the list player view.
 * The player calls back when a video is shown and when it nears the end of what it holds. load
 * keeps at most one request in flight through the loading flag, and it stops for good through end
 * once a page comes back empty or fails.
 */
package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.videoplay.view.AliyunListPlayerView;

import java.util.List;

/**
 * The screen of the "videoPlayer" route: the short-video list player (smallVideoList), opened at
 * contentId; each video shown counts a play (playNumCount) and names the screen.
 */
@SchemeName("videoPlayer")
public class VideoPlayActivity extends MagBaseActivity {
	AliyunListPlayerView mListPlayerView;
	@Extra
	String contentId;
	/**
	 * This is the number of pages loaded so far; each request asks for page + 1, so the first asks
	 * for page 1.
	 */
	int page;
	boolean loading;
	boolean end;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_play);
		mListPlayerView.setOnPageListener(new AliyunListPlayerView.OnPageListener() {
			@Override
			public void onPageShown(JSONObject video, int position) {
				getNavigator().setTitle(video.getString("title"));
				// The play count is posted without waiting for the answer, and the empty onResult
				// ignores success and failure alike.
				Net.url(API.Video.playNumCount).param("id", video.getString("id")).post(new Task<Result>() {
					@Override
					public void onResult(Result result) {
					}
				});
			}

			@Override
			public void onLoadMore() {
				load();
			}
		});
		load();
	}

	void load() {
		// This guard makes repeated onLoadMore calls from the player harmless while a request is
		// pending or after the list has ended.
		if (loading || end) {
			return;
		}
		loading = true;
		Net.url(API.Video.smallVideoList).param("content_id", contentId).param("page", page + 1).get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				loading = false;
				List<JSONObject> list = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), JSONObject.class) : null;
				// A failed request and an empty page both set end, so neither is retried while
				// this screen lives.
				end = list == null || list.isEmpty();
				if (!end) {
					// page advances only after a non-empty page has been accepted, so the counter
					// matches the pages handed to the player.
					page++;
					mListPlayerView.addMoreData(list);
				}
			}
		});
	}
}
