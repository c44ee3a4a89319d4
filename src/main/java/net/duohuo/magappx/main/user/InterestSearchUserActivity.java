/*
 * Shows a list of tag groups or certification classes, chosen by the `type` extra, with each
 * group's tags laid out in rows of three. The list is built only after `UserApi.afterLogin`
 * reports a login, and only when `type` is "1" or "2". `init` picks the endpoint and request
 * parameter, and installs a data builder that flattens the grouped response into rows. It also
 * sets the screen title from the first successful page. `onRestart` closes the screen if the user
 * is no longer logged in.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

	@Extra(def = "0")
    String type;

	@BindView(R.id.listview)
	MagListView listview;
	@Extra(def = "", name = "tag_group_id")
	String tagGroupId;
	DataPageAdapter adapter;
    String  cert_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		listview.setBackgroundResource(R.color.grey_bg);
		// `cert_id` holds the same value as `tagGroupId`, so whichever parameter `init` sends
		// carries that one id.
		cert_id=tagGroupId;
		UserApi.afterLogin(getActivity(),
				new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
						// Any other `type` never calls `init`, so no adapter is attached and the
						// list stays empty.
						if(type.equals("1") || type.equals("2")){
							init();
						}
					}
				});
	}
	
	public void init() {
		// `type` "1" selects the interest-people endpoint, and every other value reaching here
		// ("2") selects the certification/class endpoint.
		String url = "1".equals(type)?"https://demo-app.example/mag/user/v1/user/interestInPeopleList":
                "https://demo-app.example/mag/user/v1/User/getAllCertAndClass";
        adapter = new DataPageAdapter(getActivity(), url, InterestSearchUserItem.class,
                InterestSearchUserDataView.class);
        // The parameter name follows the endpoint: `tag_group_id` for type "1", `cert_id`
        // otherwise.
        if ("1".equals(type)) {
            adapter.param("tag_group_id",tagGroupId);
        }else {
            adapter.param("cert_id",cert_id);
        }
        adapter.setDataBuilder(new DataPage.DataBuilder() {
			@Override
			public List buildList(Result result, int page) {
				// On failure the builder returns null instead of a list.
				if (result.success()) {
					// Group the tags of each group into rows of three; the first row carries the group title
					JSONArray array = new JSONArray();
					for (int i = 0; i < result.getList().size(); i++) {
						JSONObject obj = result.getList().getJSONObject(i);
						JSONArray list = obj.getJSONArray("tag");
						JSONArray resultList = new JSONArray();
						// Every start index below list.size() begins a row, so the last partial row
						// is visited. With 4 tags this gives rows at 0 and 3. With 3
						// tags it gives one row. A group with no tags gets no row.
						for (int j = 0;  j < list.size(); j += 3) {
							JSONObject bindObj = new JSONObject();
							JSONArray bindList = new JSONArray();
							if(j < list.size()){
								bindList.add(list.getJSONObject(j));
							}
							bindObj.put("item", bindList);
							if (j == 0) {
								bindObj.put("title", obj.getString("group_name"));
								bindObj.put("group_id", obj.getString("group_id"));
							}
							// The row is added before tags j+1 and j+2 are appended, which works
							// because `bindObj` holds the same `bindList` reference. For example,
							// with 5 tags row 0 ends with tags 0, 1 and 2 plus the title, and row
							// 3 with tags 3 and 4.
							resultList.add(bindObj);

							if (j + 1 < list.size()) {
								bindList.add(list.getJSONObject(j + 1));
							}
							if (j + 2 < list.size()) {
								bindList.add(list.getJSONObject(j + 2));
							}

						}
						array.addAll(resultList);
					}
					// The flattened rows are serialized and parsed back into
					// `InterestSearchUserItem` objects, so each row object becomes one list item.
					return TypeBean.parseList(array.toJSONString(),InterestSearchUserItem.class);
				} else {
					return null;
				}
			}
		});
		adapter.next();
		listview.setAdapter(adapter);
		adapter.singlePage();
		listview.setAutoLoad();
		// Stores `type` and the id in the adapter's values under the same key used for the request
		// parameter.
		adapter.set("type", type);
		if ("1".equals(type)) {
			adapter.set("tag_group_id", tagGroupId);
		}else {
            adapter.set("cert_id",cert_id);
        }
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // The title is set only from a successful first page, and it reads `group_name`
                // from the raw first element of the response list.
                if (task.getResult().success() && page == 1) {
                    if ("1".equals(type)) {
                        if (TextUtils.isEmpty(tagGroupId)) {
                            setTitle("全部标签");
                        }else{
                            setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name")+"标签");
                        }
                    }else {
                        if (TextUtils.isEmpty(tagGroupId)) {
                            setTitle("全部认证分类");
                        }else {
                            setTitle(((JSONObject) task.getResult().getList().get(0)).getString("group_name"));

                        }
                    }

                }
            }
        });
	}
	
	@Override
	protected void onRestart() {
    	super.onRestart();
    	// Someone who logged out while this screen was in the background is sent out of it when
    	// they return.
    	if(!UserApi.checkLogin()) {
    		finish();
    	}
	}
}
