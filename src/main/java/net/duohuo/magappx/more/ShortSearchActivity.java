package net.duohuo.magappx.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * The short search: a keyword finds people and tools (API.Chat.searchIndex); each result opens
 * its link. Clear empties the keyword, cancel searches, back leaves.
 */
public class ShortSearchActivity extends BaseWebActivity {
    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    MagBizWebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        onTextChanged();
    }

    public void search() {
        final String keyword = shortSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        IUtil.hideSoftInput(shortSearchEdit);
        Net net = Net.url(API.Chat.searchIndex);
        net.param("keywords", keyword);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                int people = fill(activitySearchPeople, SafeJsonUtil.getJSONArray(result.json(), "data.users"));
                int tools = fill(toollayoutV, SafeJsonUtil.getJSONArray(result.json(), "data.tools"));
                tooltitleV.setVisibility(tools > 0 ? View.VISIBLE : View.GONE);
                tipV.setVisibility(people + tools == 0 ? View.VISIBLE : View.GONE);
                tipV.setText("没有找到“" + keyword + "”的相关结果");
            }
        });
    }

    int fill(LinearLayout box, JSONArray items) {
        box.removeAllViews();
        int size = items == null ? 0 : items.size();
        for (int i = 0; i < size; i++) {
            final JSONObject item = items.getJSONObject(i);
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.short_search_item, box, false);
            row.setText(SafeJsonUtil.getString(item, "name"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(item, "link"));
                }
            });
            box.addView(row);
        }
        box.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        return size;
    }

    public void onTextChanged() {
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void onSearch(View v) {
        search();
    }

    public void onClear(View v) {
        shortSearchEdit.setText("");
        activitySearchPeople.removeAllViews();
        toollayoutV.removeAllViews();
        tooltitleV.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
    }

    public void cancel(View v) {
        closeWin();
    }
}
