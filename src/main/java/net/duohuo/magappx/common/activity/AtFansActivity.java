/*
 * Lists the fans of user_id, or of the logged-in user when no id is passed, through a
 * DataPageAdapter over API.Chat.fansList with FansShowDataView rows, sending step 20. Tapping a
 * fan returns RESULT_OK with the fan's name under name and closes the screen.
 * CommonCommentActivity's @mention picker reads that name from the result.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The screen of the "atFans" route: the user's fans, as the fans list shows them; the picked
 * fan's name is answered under "name".
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {
	@Extra
	String user_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fans);
		setTitle(getString(R.string.contact_fans));
		// An absent or empty user_id extra falls back to the stored user id, turned into a string
		// by concatenation.
		if (TextUtils.isEmpty(user_id)) {
			user_id = "" + Ioc.get(UserPreference.class).getUserId();
		}
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, FansData.class, FansShowDataView.class);
		adapter.param("user_id", user_id);
		adapter.param("step", 20);
		adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(Object item, int position) {
				setResult(RESULT_OK, new Intent().putExtra("name", ((FansData) item).getName()));
				finish();
			}
		});
		((MagListView) findViewById(R.id.fans_listView)).setAdapter(adapter);
		// Loading starts only after the parameters, click listener and list binding are in place.
		adapter.next();
	}
}
