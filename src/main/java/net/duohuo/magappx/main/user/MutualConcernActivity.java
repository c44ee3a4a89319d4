/*
 * Lets the user pick a mutually followed contact to share into, with a header row that opens the
 * group list instead. The share content arrives as JSON in the `shareInfo` extra and is passed
 * both to the adapter and to the group list. A data builder keeps only the first page and puts a
 * placeholder row there when it is empty. A `shareChat` event registered in `onResume` closes the
 * screen, and the listener is removed in `onStop`.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.MutualConcernDataView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

@SchemeName("mutualConcern")
public class MutualConcernActivity extends MagBaseActivity {

    DataPageAdapter adapter;
    Share share;
    @BindView(R.id.listview)
    MagListView listView;
    @Inject
    EventBus bus;
    @BindView(R.id.toast)
    TextView toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择联系人");
        // Clears `shareChat` events before `onResume` registers the listener that finishes this
        // screen on that event.
        bus.clearEvents("shareChat");
        toast.setVisibility(View.GONE);
        // The extra is parsed into a `Share` bean, which stays null when the extra is absent.
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        // 顶部
        View newGroup = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        newGroup.findViewById(R.id.search_item).setVisibility(View.GONE);

        adapter = new DataPageAdapter(this, "https://demo-app.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, MutualConcernDataView.class);
        // Stores the share under `shareInfo` in the adapter's values, in the same parsed form.
        adapter.set("shareInfo", share);
        ImageView imageView = (ImageView) newGroup.findViewById(net.duohuo.core.R.id.image);
        TextView title = (TextView) newGroup.findViewById(net.duohuo.core.R.id.title);
        TextView subTitle = (TextView) newGroup.findViewById(R.id.groupmember);
        ImageView toImage = (ImageView) newGroup.findViewById(R.id.toImage);
        toImage.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_group);
        title.setText("选择群聊");
        subTitle.setText("互相关注");
        newGroup.findViewById(R.id.allmember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupListActivity.class);
                // Placing `share` in a JSONObject and reading it back with `getJSONObject`
                // converts the bean to JSON, so its text can go into the intent. A null share puts
                // a null extra.
                JSONObject json = new JSONObject();
                json.put("share",share);
                JSONObject shareJson = json.getJSONObject("share");
                intent.putExtra("shareInfo", shareJson == null ? null : shareJson.toString());
                startActivity(intent);
            }
        });
        adapter.cache();
        adapter.param("step", 100); //传一个极大的数值，全部获取
        adapter.next();
        listView.addHeaderView(newGroup);
        listView.setAdapter(adapter);
        // Page 1 returns all of its users, or a single placeholder (`userTop` true, id -1) when it
        // is empty. Every later page returns an empty list. For example, 3 users give 3 rows and 0
        // users give 1 placeholder row.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result returns null rather than an empty list.
                if (!result.success()) {
                    return null;
                }
                List<ConcernedUsers> data = new ArrayList<>();
                List<ConcernedUsers> pageData = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
                if (page == 1) {
                    if (pageData == null || pageData.size() < 1) {
                        ConcernedUsers self = new ConcernedUsers();
                        self.setUserTop(true);
                        self.setId(-1);
                        List<ConcernedUsers> list = new ArrayList<ConcernedUsers>();
                        list.add(self);
                        ListUtil.addAll(data, list);
                    } else {
                        data.addAll(pageData);
                    }
                }
                return data;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name, so the `onStop` call with the same key
        // removes it. Each resume registers it again.
        bus.registerListener("shareChat", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("shareChat", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
