/*
 * Lists the user's groups through a single-page adapter that reads groupListV2 into GroupListBean
 * items, each drawn by GroupListMemberDataView.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

/**
 * The joined groups to share to: the "shareInfo" extra (a Share as JSON) goes to each row, and a
 * tap sends it to that group.
 */
@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {
    @Extra
    String shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_group_list);
        setTitle("选择群组");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupListV2, GroupListBean.class, GroupListMemberDataView.class);
        if (!TextUtils.isEmpty(shareInfo)) {
            // The Share parsed from the JSON extra is kept on the adapter under "shareInfo" for
            // the rows to read. An empty or absent extra puts nothing there.
            adapter.set("shareInfo", JSON.parseObject(shareInfo, Share.class));
        }
        // Set before next() so that it already holds for the first and only request made here.
        adapter.singlePage();
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
