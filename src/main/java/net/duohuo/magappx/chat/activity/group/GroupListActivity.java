/*
 * Lists the chat groups the logged-in user has joined and refreshes the list when a group is
 * removed or updated. onCreate sends a logged-out user to login and closes. Otherwise it builds a
 * cached single-page adapter, starts its first load and attaches it with an empty-state view.
 * Listeners for removeGroup and updateGroup are registered in onResume and removed in onStop, so
 * refreshes happen only while the screen is started.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    @BindString(R.string.contact_group)
    String contactGroup;
    private DataPageAdapter adapter;
    EventBus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning before setContentView means a logged-out user never gets views, a bus or an
        // adapter; finish closes the screen.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }
        setContentView(R.layout.activity_group_list);
        bus = Ioc.get(EventBus.class);
        initView();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "https://app.example/mag/easemob/ChatGroups/listJoinedChatGroupsv2", GroupListBean.class, GroupListDataView.class);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
        // The empty box is a ViewStub and is inflated once here; inflating it again would throw,
        // because a stub removes itself from the layout when inflated.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView img = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView tv = (TextView) emptyView.findViewById(R.id.list_empty_text);
        img.setImageResource(R.drawable.exception_no_notification_message);
        // The message joins a fixed prefix with the contact_group string, the same string used as
        // the title.
        tv.setText("暂无加入的"+contactGroup);
        listView.setEmptyView(emptyView);
    }

    private void initView() {
        getNavigator().setTitle(contactGroup);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both listeners are keyed by the simple class name, the same key onStop uses to remove
        // them.
        bus.registerListener("removeGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Either event simply refreshes the adapter.
                adapter.refresh();
                return super.doInUI(event);
            }

        });
        bus.registerListener("updateGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }

        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("removeGroup", getClass().getSimpleName());
        bus.unregisterListener("updateGroup", getClass().getSimpleName());
     }
}
