/*
 * Lists the user's card records from the merchant card endpoint, with one CardRecordItemDataView
 * per row. The grey background and top padding are applied in onCreate after the layout is set,
 * and then the adapter is created, told to load, and attached to the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * 卡券记录
 */
@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Filled from the color resource at bind time, which happens before it is used in onCreate.
     */
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        // dip2px converts 15 dp to pixels for this screen's density, so the top gap looks the same
        // on any display.
        listView.setPadding(0, IUtil.dip2px(this, 15), 0, 0);
        setTitle("卡券记录");
        DataPageAdapter adapter = new DataPageAdapter(CardRecordActivity.this, "https://app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);
        // Loading is started before the adapter is attached to the list. No data builder is set
        // here, so parsing is left to the adapter's own defaults.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
