/*
 * Lists collections through a paged adapter. When a userId extra is given, it is sent as user_id;
 * otherwise the request goes out without it.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * The screen of the "userCollection" route: the user's collections; a long press deletes one.
 */
@SchemeName("userCollection")
public class UserCollectActivity extends MagBaseActivity {
	@Extra
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		setTitle("我的收藏");
		MagListView listView = (MagListView) findViewById(R.id.listview);
		DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, UserCollectItem.class, UserCollectDataView.class);
		// A null extra adds no user_id parameter at all, rather than an empty one.
		if (userId != null) {
			adapter.param("user_id", userId);
		}
		// The first load starts before the adapter is attached to the list.
		adapter.next();
		listView.setAdapter(adapter);
	}
}
