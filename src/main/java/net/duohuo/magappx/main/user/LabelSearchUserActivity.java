/*
 * Lists users who carry one tag, or users of one class, depending on `type`. The user can filter
 * the list by sex through a bottom dialog. `onCreate` calls `init` only for type "1" or "2".
 * `init` wires the adapter, the dialog's sex callback, the label text from the first page, and an
 * empty-state view. Either the search view or the screen view opens the dialog.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {

	@BindView(R.id.listview)
	MagListView listview;
	DataPageAdapter adapter;
	@BindView(R.id.empty_box)
	ViewStub stub;
	@BindView(R.id.label)
	TextView labelV;
	@Extra(def = "", name = "tag_id")
	String tagId;
	@Extra(def = "")
	String type;
	View viewStub;

    private NearByBottomDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.label_search_user_activity);
		setTitle("用户列表");
		dialog = new NearByBottomDialog(getActivity());
		// For any other `type` no adapter or empty view is set up. The filter dialog still opens,
		// but its callback is never registered.
		if(type.equals("1") || type.equals("2")){
			init();
		}
	}

	public void init() {
        // Type "1" selects the tag-details endpoint, and any other value selects the by-class
        // endpoint. Both receive the same `tag_id` parameter.
        String url = "1".equals(type)? "https://demo-app.example/mag/user/v1/user/userTagDetailsPage":
                "https://demo-app.example/mag/user/v1/User/getUserListByClass";
		ImageView imageView;
		TextView textView;
		adapter = new DataPageAdapter(getActivity(), url, LabelSearchUserItem.class,
				LabelSearchUserDataView.class);
		adapter.param("tag_id",tagId);
		adapter.next();
		listview.setAdapter(adapter);
		// A sex choice closes the dialog, adds `sex` to the request parameters and refreshes the
		// adapter, so the list reloads with the filter applied.
		dialog.getSex(new NearByBottomDialog.onSexChosen() {
			@Override
			public void setSex(int sex) {
				dialog.dismiss();
				adapter.param("sex", sex);
				adapter.refresh();
			}
		});
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				if (task.getResult().success() && page == 1) {
					// The label comes from the result's top-level `tag_name`, not from a list row,
					// and is written inside quotation marks.
					String label = task.getResult().get("tag_name").toString();
					labelV.setText(" “ " + label + " ” 标签");
				}
			}
		});
		// A ViewStub can be inflated only once, which holds here because `init` runs once from
		// `onCreate`.
		viewStub = stub.inflate();
        imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listview.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容~");
	}


	/**
	 * Both view ids route to the same handler, so either one shows the sex filter dialog.
	 */
	@OnClick({R.id.search, net.duohuo.core.R.id.screen})
    public void screenClick() {
    	dialog.show();
    }
}
