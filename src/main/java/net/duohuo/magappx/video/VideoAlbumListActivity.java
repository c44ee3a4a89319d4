package net.duohuo.magappx.video;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoGridDataView;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

/**
 * The screen of the "videoAlbum" route: the album of albumId (albumDetail), its title in the bar
 * and its videos ("list") in the video home's rows of three; a video opens its link.
 */
@SchemeName("videoAlbum")
public class VideoAlbumListActivity extends MagBaseActivity {
	@Extra
	String title;
	@Extra
	String albumId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		getNavigator().setTitle(title);
		DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumDetail, VideoGridHomeItem.class, VideoGridDataView.class);
		adapter.param("album_id", albumId);
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				List<VideoGridHomeItem> rows = new ArrayList<>();
				List<VideoListBean> videos = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), VideoListBean.class) : new ArrayList<VideoListBean>();
				for (int i = 0; i < videos.size(); i += 3) {
					VideoGridHomeItem row = new VideoGridHomeItem();
					row.list = videos.subList(i, Math.min(i + 3, videos.size()));
					rows.add(row);
				}
				return rows;
			}
		});
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				if (task.getResult().success() && task.getResult().getData() != null) {
					getNavigator().setTitle(task.getResult().getData().getString("title"));
				}
			}
		});
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
