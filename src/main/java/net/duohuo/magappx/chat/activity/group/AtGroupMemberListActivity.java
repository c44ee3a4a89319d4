/*
 * Lets the user pick a group member to mention and returns the choice to the caller through
 * setResult. Members load page by page from a cached DataPageAdapter filtered by group_id. The
 * header above the list is wired up only after the first page loads successfully, because it needs
 * the member count from that response. From the header a manager can pick the whole group at once,
 * and any user can open a search field whose Enter key reloads the list by keyword and toggles an
 * empty-result hint.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView groupMemberLv;
	/**
	 * Compared against "true" below, so any other value, including the "flase" default, hides the
	 * whole-group entry and its padding.
	 */
	@Extra(def = "flase")
	String isManager;
	@Extra(def = "")
	String group_id;
	DataPageAdapter adapter;
    @BindView(R.id.toast)
    TextView toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_activity);
		setTitle("选择提醒的人");
        // Hidden until a search comes back empty.
        toast.setVisibility(View.GONE);
		final View view = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
		view.findViewById(R.id.search_item).setVisibility(View.VISIBLE);
		adapter = new DataPageAdapter(this, "https://api.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class,
				AtGroupMemberListDataView.class).param("groupid", group_id).cache();
		groupMemberLv.addHeaderView(view);
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				if (task.getResult().success()) {
					// Header setup runs only for page 1; later pages just add rows.
					if (page == 1) {
						final View allMemberV = view.findViewById(R.id.allmember);
						final TextView textView = (TextView) view.findViewById(R.id.groupmember);
						textView.setText("群成员(" + (int)task.getResult().get("members_number") + ")");
						allMemberV.setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
						view.findViewById(R.id.view_padding)
								.setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
						allMemberV.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Returns userid "-1" instead of a member id, with the name "全体成员
								// " (trailing space included), and then closes the screen.
								Intent intent = new Intent();
								intent.putExtra("name", "全体成员 ");
								intent.putExtra("userid", "-1");
								setResult(RESULT_OK, intent);
								finish();
							}
						});
						final EditText serarEditV = (EditText) view.findViewById(R.id.friend_search_edit);
						view.findViewById(R.id.friend_search).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Swaps the search icon and label for the edit field. The keyboard
								// is shown 500 ms later, after the field has become visible.
								view.findViewById(net.duohuo.core.R.id.icon).setVisibility(View.GONE);
								view.findViewById(R.id.search).setVisibility(View.GONE);
								serarEditV.setVisibility(View.VISIBLE);
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										IUtil.showSoftInput(serarEditV);
									}
								}, 500);
							}
						});
						// Focus is enabled so that the delayed showSoftInput call can target this
						// field.
						serarEditV.setFocusable(true);
						serarEditV.setFocusableInTouchMode(true);
						serarEditV.setOnKeyListener(new View.OnKeyListener() {
							@Override
							public boolean onKey(View v, int keyCode, KeyEvent event) {
								// On Enter, the member-count title is hidden, the typed text
								// becomes the "keywords" parameter, and the list reloads.
								if (keyCode == KeyEvent.KEYCODE_ENTER) {
									textView.setVisibility(View.GONE);
									String s = serarEditV.getText().toString();
									adapter.param("keywords", s);
									adapter.refresh();
									IUtil.hideSoftInput(serarEditV);
                                    // show the empty hint when the search finds nobody
                                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                        @Override
                                        public void onLoadSuccess(Task task, int page) {
                                            if (task.getResult().success()) {
                                            	// A successful response with a null or empty list
                                            	// shows the toast, and any rows hide it again.
                                            	// Failed responses leave the toast as it was.
                                            	if(task.getResult().getList()!= null &&task.getResult().getList().size() >0){
                                                    toast.setVisibility(View.GONE);
                                                }else {
                                                    toast.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    });
								}
								// Returning false lets the EditText still receive the key event.
								return false;
							}
						});
					}
				}
			}
		});
		adapter.next();
		groupMemberLv.setAdapter(adapter);

	}

}
