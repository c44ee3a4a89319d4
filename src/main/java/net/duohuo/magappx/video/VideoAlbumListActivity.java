package net.duohuo.magappx.video;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "videoAlbum" route; setContentView fills the extras that it passes.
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
		setContentView(R.layout.include_navigator);
	}
}
