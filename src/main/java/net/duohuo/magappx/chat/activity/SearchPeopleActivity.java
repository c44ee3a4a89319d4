/*
 * Searches users by keyword through a DataPageAdapter on API.Chat.userSearch that renders each
 * FansData as a FansShowDataView row. Nothing is requested when the screen opens. onSearchClick
 * puts the keyword on the adapter and refreshes it. onTextChanged shows the clear button only
 * while the box holds text, and onClear and onCancelClick empty the box or close the screen.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Finds users by keyword; a row opens the user's home page.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {
    /**
     * These views get no lookup here, yet onCreate uses them right after setContentView, so each
     * must be non-null by that point.
     */
    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        // The box starts empty, so the clear button starts hidden.
        searchClearV.setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, API.Chat.userSearch, FansData.class, FansShowDataView.class);
        searchListView.setAdapter(adapter);
    }

    public void onTextChanged() {
        // This checks the untrimmed text, so a box holding only "  " still shows the clear button,
        // even though onSearchClick would refuse that input.
        searchClearV.setVisibility(TextUtils.isEmpty(friendSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void onSearchClick() {
        // Trimming makes input of only spaces count as empty, so it gets the toast and no request
        // is sent.
        String keyword = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // The keyword is set before refresh so the reload carries the new keywords value and not
        // the previous search's.
        adapter.param("keywords", keyword);
        adapter.refresh();
    }

    public void onClear(View view) {
        friendSearchEdit.setText("");
    }

    public void onCancelClick() {
        finish();
    }
}
