/*
 * Runs a two-part search for the typed keyword. One request to API.Chat.userSearch fills the
 * people box. A second request fetches the whole tool list and filters it on the client by title.
 * Each callback adds its rows and then calls showResults, so box visibility and the no-result tip
 * are recomputed after whichever reply arrives, and they reflect both boxes once both replies are
 * in.
 */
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

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The short search: a keyword finds people (API.Chat.userSearch, each opening the user's home)
 * and the tools of API.Common.tools whose title holds it (each opening its link). Clear empties
 * the keyword, cancel searches, back leaves.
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
        // Only the keyboard's search action starts a search; returning false leaves the editor's
        // default handling in place.
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        // Sets the clear button's first visibility from the text already in the field.
        onTextChanged();
    }

    public void search() {
        // The keyword is trimmed, so a keyword of only spaces counts as empty and only raises the
        // toast.
        final String keyword = shortSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // Both boxes are emptied before the requests so rows from an earlier keyword do not mix
        // with the new ones.
        IUtil.hideSoftInput(shortSearchEdit);
        activitySearchPeople.removeAllViews();
        toollayoutV.removeAllViews();
        Net people = Net.url(API.Chat.userSearch);
        people.param("keywords", keyword);
        people.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply or a missing list gives an empty list, so showResults still runs
                // and can hide the box and show the tip.
                List<FansData> users = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), FansData.class) : new ArrayList<FansData>();
                for (final FansData user : users) {
                    addRow(activitySearchPeople, user.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlSchemeProxy.userHome(getActivity()).userId(user.getUserId()).go();
                        }
                    });
                }
                // Both callbacks call this; if the first reply to arrive has no rows, the tip
                // shows until the other reply adds some.
                showResults(keyword);
            }
        });
        Net tools = Net.url(API.Common.tools);
        tools.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                List<IndexSearchBean> all = result.success() && result.getList() != null ? JSON.parseArray(result.getList().toJSONString(), IndexSearchBean.class) : new ArrayList<IndexSearchBean>();
                for (final IndexSearchBean tool : all) {
                    // A case-sensitive substring test: the keyword "mall" matches a title "Points
                    // mall" but not "Mall". Tools without a title are skipped.
                    if (tool.getTitle() != null && tool.getTitle().contains(keyword)) {
                        addRow(toollayoutV, tool.getTitle(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UrlScheme.toUrl(getActivity(), tool.getLink());
                            }
                        });
                    }
                }
                showResults(keyword);
            }
        });
    }

    /**
     * Inflates with the box as parent but not attached, so the row gets the box's layout params,
     * then adds it explicitly.
     */
    void addRow(LinearLayout box, String name, View.OnClickListener click) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.short_search_item, box, false);
        row.setText(name);
        row.setOnClickListener(click);
        box.addView(row);
    }

    /**
     * Each box shows only when it has rows, and the tools title follows the tools box. The tip
     * shows only when both are empty: 0 people and 2 tools shows the tools and their title and
     * hides the tip.
     */
    void showResults(String keyword) {
        int people = activitySearchPeople.getChildCount();
        int tools = toollayoutV.getChildCount();
        activitySearchPeople.setVisibility(people > 0 ? View.VISIBLE : View.GONE);
        toollayoutV.setVisibility(tools > 0 ? View.VISIBLE : View.GONE);
        tooltitleV.setVisibility(tools > 0 ? View.VISIBLE : View.GONE);
        tipV.setVisibility(people + tools == 0 ? View.VISIBLE : View.GONE);
        tipV.setText("没有找到“" + keyword + "”的相关结果");
    }

    public void onTextChanged() {
        // No trim here, so a field holding only spaces still shows the clear button.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void onSearch(View v) {
        search();
    }

    /**
     * Clears the field and both boxes and hides the tip and the tools title; the emptied boxes
     * keep their last visibility.
     */
    public void onClear(View v) {
        shortSearchEdit.setText("");
        activitySearchPeople.removeAllViews();
        toollayoutV.removeAllViews();
        tooltitleV.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
    }

    /**
     * Closes the screen through the base class's closeWin and starts no search; onSearch is the
     * handler that searches.
     */
    public void cancel(View v) {
        closeWin();
    }
}
