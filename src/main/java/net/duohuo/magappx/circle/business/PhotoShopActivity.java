/*
 * Shows a merchant's photo album in a grid, paging from API.Business.businessPhoto for userId,
 * with the title extra as the screen title. A custom data builder turns each page's list into
 * GridViewPhotoItem objects, and GridViewPhotoDataView renders each cell.
 */
package net.duohuo.magappx.circle.business;

import android.os.Bundle;
import android.widget.GridView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.GridViewPhotoDataView;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.List;

/**
 * The screen of the "photoActivity" route: a shop's photo album, three a row; a photo opens the
 * picture viewer.
 */
@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
	@Extra
	String title;
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_shop);
		setTitle(title);
		DataPageAdapter adapter = new DataPageAdapter(this, API.Business.businessPhoto, GridViewPhotoItem.class, GridViewPhotoDataView.class);
		adapter.param("user_id", userId);
		// Replaces the adapter's default parsing. It serializes the result list back to JSON and
		// parses it into GridViewPhotoItem through TypeBean; the page number is not used.
		adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				return TypeBean.parseList(result.getList().toJSONString(), GridViewPhotoItem.class);
			}
		});
		((GridView) findViewById(R.id.grid)).setAdapter(adapter);
		// The first page is requested only after the parameter, the builder and the grid are all
		// set.
		adapter.next();
	}
}
