/*
 * Lists the recommended chat rooms by attaching a DataPageAdapter on API.Chat.chatRoomList to the
 * layout's MagListView, with each ChatRoomBean shown as a ChatRoomDataView row and the title set
 * first.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "chatRoomlist" route: the recommended chat rooms, one ChatRoomDataView row each.
 */
@SchemeName("chatRoomlist")
public class ChatRoomListActivity extends MagBaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_manager);
		setTitle("推荐群聊");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.chatRoomList, ChatRoomBean.class, ChatRoomDataView.class);
		// The first page is requested before the list receives the adapter.
		adapter.next();
		((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
	}
}
