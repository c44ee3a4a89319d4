/*
 * Lists every video album: a paged adapter reads albumList into AllVideoAlbumItem beans and shows
 * each with AllVideoAlbumDataView under a fixed title.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.AllVideoAlbumDataView;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

/**
 * The screen of the "videoAlbumList" route: all video albums.
 */
@SchemeName("videoAlbumList")
public class AllVideoAlbumActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		getNavigator().setTitle("全部专辑");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Video.albumList, AllVideoAlbumItem.class, AllVideoAlbumDataView.class);
		// Requests the first page; the rows appear once albumList answers.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
