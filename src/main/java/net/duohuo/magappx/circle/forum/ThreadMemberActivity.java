/*
 * Lists a forum's members in pages. The adapter requests the forum member endpoint with circle_id
 * and fid, parses each entry as a ForumMemberItem and renders it with ForumMemeberDataView.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The screen of the "threadMember" route: the members of a forum; a member opens their home.
 */
@SchemeName("threadMember")
public class ThreadMemberActivity extends MagBaseActivity {
	@Extra
	String circle_id;
	@Extra
	String fid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		setTitle("成员");
		DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.forumMember, ForumMemberItem.class, ForumMemeberDataView.class);
		adapter.param("circle_id", circle_id);
		adapter.param("fid", fid);
		MagListView listView = (MagListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		// The first page is requested only here, after both parameters are set and the adapter is
		// attached to the list.
		adapter.next();
	}
}
