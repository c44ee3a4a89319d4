/*
 * Shows a member list with two tabs, online members and newest registrations, backed by one
 * endpoint that takes a `type` parameter. `onCreate` inflates the empty-state view once and starts
 * on the online tab with type 2. Each tab click restyles the tab labels and underline and updates
 * the empty text. It then calls `initData`, which builds a fresh adapter for the chosen type.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.nearby_left)
    TextView lastActiveTabV;
    @BindView(R.id.nearby_right)
    TextView newestRegisterTabV;
    DataPageAdapter adapter;
    @BindView(R.id.empty_box)
    ViewStub stub;
    View viewStub;
    ImageView imageView;
    TextView textView;
    @BindView(R.id.padding_views)
    View paddingViews;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    /**
     * Bound colors: dark marks the selected tab label and shallow marks the other one.
     */
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        lastActiveTabV.setText("在线会员");
        newestRegisterTabV.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // The empty view is inflated only here, and tab switches just change its text.
        viewStub = stub.inflate();
        imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listView.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_user);
        initStub();
        // The screen opens on the last-active list, matching the tab style set by `initStub`.
        initData(2);
    }

    /**
     * Applies the online-tab look: left underline shown, right hidden, and the left label dark.
     */
    private void initStub() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        lastActiveTabV.setTextColor(grey_dark);
        newestRegisterTabV.setTextColor(grey_shallow);
    }

    /**
     * 数据展示
     * @param type 1.最新注册，2.最后活跃
     */
    public void initData(int type) {
        // Each call replaces the list's adapter with a new one, so switching tabs reloads from the
        // first page instead of reusing earlier rows.
        adapter = new DataPageAdapter(this, "https://demo-app.example/mag/user/v1/User/newRegisterAndLastActive", NearByUserInfo.class, NearByDataView.class);
        adapter.param("type", type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }

    /**
     * The `nearby_people` view triggers the newest-registration tab, which is shown in the
     * right-side label and underline.
     */
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        //显示最新注册
        listLineRight.setVisibility(View.VISIBLE);
        listLineLeft.setVisibility(View.INVISIBLE);
        textView.setText("暂无最新注册");
        lastActiveTabV.setTextColor(grey_shallow);
        newestRegisterTabV.setTextColor(grey_dark);
        initData(1);
    }

    /**
     * The `nearby_dynamic` view returns to the online tab and reloads type 2.
     */
    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        //显示最后活跃
        initStub();
        initData(2);
    }

}
