/*
 * Pages the newest shows from contentNewv3 into the list, binding each ShowItem with the
 * ShowItemDataViewOld row. The title extra names the screen, with a default title when it is
 * empty. onCreate does not read the des, linkurl and picurl extras.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "latestcontentlist" route: the newest shows of the square, in the older row.
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
	@Extra
	String title;
	@Extra
	String des;
	@Extra
	String linkurl;
	@Extra
	String picurl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_list);
		setTitle(TextUtils.isEmpty(title) ? "最新动态" : title);
		DataPageAdapter adapter = new DataPageAdapter(this, API.Show.contentNewv3, ShowItem.class, ShowItemDataViewOld.class);
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
		// next starts the first page load once the adapter is attached to the list.
		adapter.next();
	}
}
