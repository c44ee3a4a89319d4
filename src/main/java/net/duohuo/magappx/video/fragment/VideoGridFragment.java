/*
 * Builds the video home as one list: three header data views sit above a single-page
 * DataPageAdapter that loads API.Video.videoHome and draws its rows with VideoGridDataView. A
 * load-success callback takes the album array and the choiceness object out of the same response
 * and binds them to the headers. This way the headers and the rows come from one request. refresh
 * and getAdapter let the hosting tab reload the list or reach the adapter.
 */
package net.duohuo.magappx.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.video.dataview.VideoChoicenessDataView;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.dataview.VideoRecommendAlbumDataView;
import net.duohuo.magappx.video.dataview.VideoToolsDataView;
import net.duohuo.magappx.video.model.RecommendAlbumBean;
import net.duohuo.magappx.video.model.VideoGridHomeItem;

/**
 * Named by the "videoHome" key of the fragment table: the video home (videoHome) with the tools
 * row, the recommended albums ("data.album"), the choiceness block ("data.choiceness") and a grid
 * of three a block of its "list".
 */
@FragmentSchemeName("videoHome")
public class VideoGridFragment extends TabFragment {
	DataPageAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_activity, container, false);
		// The shared list layout carries its own navigator bar, which this tab does not use.
		view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);
		MagListView listView = (MagListView) view.findViewById(R.id.listview);
		listView.addHeaderView(new VideoToolsDataView(getActivity()).getRootView());
		final VideoRecommendAlbumDataView albums = new VideoRecommendAlbumDataView(getActivity());
		listView.addHeaderView(albums.getRootView());
		final VideoChoicenessDataView choiceness = new VideoChoicenessDataView(getActivity());
		listView.addHeaderView(choiceness.getRootView());
		adapter = new DataPageAdapter(getActivity(), API.Video.videoHome, VideoGridHomeItem.class, VideoGridDataView.class);
		adapter.singlePage();
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				// A failed request returns here, so the headers keep their last data rather than
				// being cleared.
				JSONObject data = task.getResult().success() ? task.getResult().getData() : null;
				if (data == null) {
					return;
				}
				// A missing album key is parsed as an empty array, so the albums header receives
				// an empty list rather than null.
				albums.setData(JSON.parseArray(data.containsKey("album") ? data.getString("album") : "[]", RecommendAlbumBean.class));
				VideoGridHomeItem item = data.getObject("choiceness", VideoGridHomeItem.class);
				// A missing choiceness object is replaced by an empty item, whose null list gives
				// a count of 0 in VideoChoicenessDataView and hides the block.
				choiceness.setData(item == null ? new VideoGridHomeItem() : item);
			}
		});
		listView.setAdapter(adapter);
		// Starts the first load; the headers are filled only once it succeeds.
		adapter.next();
		return view;
	}

	@Override
	public void refresh() {
		adapter.refresh();
	}

	@Override
	public DataPageAdapter getAdapter() {
		return adapter;
	}
}
