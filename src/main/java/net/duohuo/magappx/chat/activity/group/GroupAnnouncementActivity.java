/*
 * Loads a group's announcement from API.Chat.groupContent and shows it read-only. When the answer
 * flags the viewer as a manager, it swaps in an edit box prefilled with the text and adds a
 * publish action to the navigator. send() posts the trimmed edit text to
 * API.Chat.groupAnnouncementSend. On success it fires API.Event.announcementSend on the EventBus
 * and closes the screen; otherwise it toasts the server's message.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen of the "groupAnnouncement" route: the announcement of the group group_id; a manager
 * (is_manager in the answer) edits and publishes it.
 */
@SchemeName("groupAnnouncement")
public class GroupAnnouncementActivity extends MagBaseActivity {
	/**
	 * This extra is sent as the groupid parameter by both the load and the publish request.
	 */
	@Extra(name = "group_id")
	String group_id;
	TextView announcementV;
	EditText editV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_announcement);
		setTitle("群公告");
		announcementV = (TextView) findViewById(R.id.group_announcement);
		editV = (EditText) findViewById(R.id.content);
		Net net = Net.url(API.Chat.groupContent);
		net.param("groupid", group_id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// A failed request or missing data returns early, so the views keep their layout
				// state and no publish action is ever added.
				if (!result.success() || result.getData() == null) {
					return;
				}
				JSONObject data = result.getData();
				String announcement = data.getString("announcement");
				// A null or empty announcement shows the placeholder text to readers, while a
				// manager's edit box gets the raw value, so it starts empty.
				announcementV.setText(TextUtils.isEmpty(announcement) ? "暂无公告" : announcement);
				if (data.getBooleanValue("is_manager")) {
					announcementV.setVisibility(View.GONE);
					editV.setVisibility(View.VISIBLE);
					editV.setText(announcement);
					// The publish action is added only on the manager branch, so send() can be
					// reached only by a manager.
					getNavigator().setActionText("发布", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							send();
						}
					});
				}
			}
		});
	}

	void send() {
		Net net = Net.url(API.Chat.groupAnnouncementSend);
		net.param("groupid", group_id);
		// The text is trimmed but not checked for emptiness, so publishing a blank box sends an
		// empty announcement.
		net.param("announcement", editV.getText().toString().trim());
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showToast("发布成功");
					// The event is fired before finish so other listeners learn of the new
					// announcement even though this screen closes.
					Ioc.get(EventBus.class).fireEvent(API.Event.announcementSend);
					finish();
				} else {
					showToast(result.msg());
				}
			}
		});
	}
}
