package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * The screen of the "videoAlbum" route: the album of albumId (albumDetail), its title in the bar
 * and its videos ("list", each shaped as the album videos that VideoRecommendDataView shows) in the
 * video search's one-video rows; a row opens its video's link.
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
		// The title extra shows at once, until albumDetail answers with the album's own title.
		getNavigator().setTitle(title);
		DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumDetail, VideoSearchItem.class, VideoSearchDataView.class);
		// album_id picks the album whose videos albumDetail returns.
		adapter.param("album_id", albumId);
		// Each successful page renames the screen after the answer's title. A failed answer, or
		// one without data, leaves the title from the extra.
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
