/*
 * Collects a title, content and pictures and posts them as a new thread. The navigator's action
 * text calls post(), which checks the content and the upload state before sending. On success it
 * fires the threadPost event and closes the screen; on failure it shows the server's message.
 * Picked pictures come back through onActivityResult and are handed to the upload layout.
 */
package net.duohuo.magappx.circle.forum;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

/**
 * The screen of the "threadPost" route: a thread's title, content and pictures, posted to the
 * forum fid of the circle circleId.
 */
@SchemeName("threadPost")
public class ThreadPostActivity extends MagBaseActivity {
	@Extra
	String circleId;
	@Extra
	String fid;
	@Extra
	String name;
	EditText titleV;
	EditText contentV;
	PicUploadLayout picUploadLayoutV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_thread_post);
		// An empty or missing name extra falls back to the default posting title.
		setTitle(TextUtils.isEmpty(name) ? "发帖" : name);
		titleV = (EditText) findViewById(R.id.title);
		contentV = (EditText) findViewById(R.id.content);
		picUploadLayoutV = (PicUploadLayout) findViewById(R.id.picuploadlayout);
		getNavigator().setActionText("发布", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				post();
			}
		});
	}

	void post() {
		// Content is trimmed, so content that is only whitespace counts as empty and is rejected.
		// The title is never checked and may be empty.
		String content = contentV.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			showToast("请输入内容");
			return;
		}
		// The request is not sent while uploads are unfinished, so the picture ids are read only
		// after the layout reports its uploads done.
		if (!picUploadLayoutV.isUploadOk()) {
			showToast("图片上传中，请稍候");
			return;
		}
		Net net = Net.url(API.Forum.thread_post);
		net.param("circle_id", circleId);
		net.param("fid", fid);
		net.param("title", titleV.getText().toString().trim());
		net.param("content", content);
		net.param("pics", picUploadLayoutV.getPicAids());
		net.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if (result.success()) {
					showToast("发布成功");
					// The threadPost event goes out through the shared EventBus before the screen
					// closes.
					Ioc.get(EventBus.class).fireEvent(API.Event.threadPost);
					finish();
				} else {
					// On failure the screen stays open with its input kept, so the user can retry.
					showToast(result.msg());
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picture picker's request code is forwarded to the upload layout; other results
		// go only to the base class call above.
		if (requestCode == PicUploadLayout.code_pick) {
			picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
		}
	}
}
