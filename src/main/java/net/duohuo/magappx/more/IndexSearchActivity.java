/*
 * Search screen that shows shortcut sections in a list and, on search, loads a results page in an
 * embedded web view. onCreate styles the search box and calls init, which expects url, fid,
 * circleId and punchCardCircleId to be filled from the intent already. With none of the three
 * scope ids set, init adds header sections to the list and starts a DataPageAdapter load, and
 * onLoadSuccess spreads that result over those headers; with a scope id, the sections are hidden
 * and every search carries that id. search builds the results URL, loads it and records the
 * keyword through saveToDB and saveDbData in a history table capped at ten rows per app code.
 */
package net.duohuo.magappx.more;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.HotSearchWordDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.HotSearchItem;
import net.duohuo.magappx.more.bean.IndexSearchBean;

@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Local database of HotSearchHistoryBean rows, fetched in onCreate before init reads history
     * from it.
     */
    DhDB db;
    IndexSearchDataView indexSearchDataView;
    DataPageAdapter adapter;
    @BindView(R.id.search_clear)
    View searchClearV;
    /**
     * Base results page; init falls back to SiteConfig.seekUrl when this is null or empty.
     */
    @Extra
    String url;
    @Extra
    String fid;
    @Extra
    String circleId;
    /**
     * Trimmed keyword of the current search; search sets it just before saveToDB, which stores it
     * as the history text.
     */
    private String edInput;
    @Extra
    String punchCardCircleId;
    /**
     * Scope query key, with its trailing '=', and the id that follows it; both stay empty for an
     * unscoped search.
     */
    String params = "";
    String value = "";
    HotSearchWordDataView hotSearchWordDataView;

    HotSearchHistoryDataView hotSearchHistoryDataView;

    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;

    IndexSearchDataViewTop indexSearchDataViewTop;

    /**
     * Holds the views built from operative_config; created, like the other header sections, only
     * when no scope id is set.
     */
    LinearLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // 22 dp square first.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search);
        drawable.setBounds(0, 0, IUtil.dip2px(getActivity(),22), IUtil.dip2px(getActivity(),22));
        shortSearchEdit.setCompoundDrawables(drawable, null, null, null);
        ShapeUtil.shapeRect(shortSearchEdit, IUtil.dip2px(getActivity(),35),"#f1f1f1");
        addWebObj(new WebObj(this, this));
        // Must come before init, whose history query uses db.
        db = Ioc.get(DhDB.class);
        init();
    }


    public void init() {
        if (TextUtils.isEmpty(url)) {
            url = Ioc.get(SiteConfig.class).seekUrl;
        }
        shortSearchEdit.requestFocus();
        shortSearchEdit.setFocusable(true);
        shortSearchEdit.setFocusableInTouchMode(true);
        // The handler uses the main thread's looper, so the keyboard is shown there 500 ms after
        // focus is requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(shortSearchEdit);
            }
        },500);
        // The first non-empty id wins: circleId, then fid, then punchCardCircleId. With circleId
        // "5" and fid "9", params becomes "circle_id=" and value becomes "5".
        if (!TextUtils.isEmpty(circleId)) {
            params = "circle_id=";
            value = circleId;
        } else if (!TextUtils.isEmpty(fid)) {
            params = "fid=";
            value = fid;
        } else if (!TextUtils.isEmpty(punchCardCircleId)) {
            params = "punch_card_circle_id=";
            value = punchCardCircleId;
        }


        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the editor's own action handling in place after the
                // search runs.
                return false;
            }
        });

        //帖子 圈子搜索隐藏首页相关数据。
        if(TextUtils.isEmpty(fid) && TextUtils.isEmpty(circleId) && TextUtils.isEmpty(punchCardCircleId)){
            // These header views exist only on this branch, so onLoadSuccess and the two click
            // handlers below run only in unscoped mode.
            indexSearchDataViewTop = new IndexSearchDataViewTop(getActivity());
            topLayout = new LinearLayout(getActivity());
            hotSearchWordDataView = new HotSearchWordDataView(getActivity());
            topLayout.setOrientation(LinearLayout.VERTICAL);
            indexSearchDataView = new IndexSearchDataView(getActivity());
            hotSearchHistoryDataView = new HotSearchHistoryDataView(getActivity());
            // Header order in the list: top entry, operative config layout, tool entries, hot
            // words, history.
            listView.addHeaderView(indexSearchDataViewTop.getRootView());
            listView.addHeaderView(topLayout);
            listView.addHeaderView(indexSearchDataView.getRootView());
            listView.addHeaderView(hotSearchWordDataView.getRootView());
            listView.addHeaderView(hotSearchHistoryDataView.getRootView());
            // next() requests the first page from a fixed endpoint; its results arrive through
            // onLoadSuccess, registered below.
            adapter = new DataPageAdapter(getActivity(), "https://portal.example/mag/config/v1/Tools/toolsDefaultGetFour");
            adapter.next();
            listView.setAdapter(adapter);
            adapter.addOnLoadSuccessCallBack(this);
            indexSearchDataViewTop.setData(new Object());
            // Lists up to ten history rows for this app code, newest first; the -10 is bound to
            // the LIMIT offset placeholder.
            List<HotSearchHistoryBean> hotSearchHistoryList = db.queryList(HotSearchHistoryBean.class, "code='" + UrlScheme.appcode + "' ORDER BY timestamp desc LIMIT ? ,10", -10);
            hotSearchHistoryDataView.setData(hotSearchHistoryList);
            hotSearchHistoryDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
                @Override
                public void onClickListener(String s) {
                    // Fills the box with the chosen entry and searches; search re-reads and trims
                    // the box text, replacing the edInput set here.
                    edInput = s;
                    shortSearchEdit.setText(s);
                    shortSearchEdit.setSelection(s.length());
                    if(!TextUtils.isEmpty(s)) {
                        shortSearchEdit.setSelection(s.length());
                    }
                    search();
                }
            });

            hotSearchWordDataView.addOnClickListener(new HotSearchWordDataView.AddOnClickListener() {
                @Override
                public void addOnClickListener(String s) {
                    edInput = s;
                    shortSearchEdit.setText(s);
                    if(!TextUtils.isEmpty(s)) {
                        shortSearchEdit.setSelection(s.length());
                    }
                    search();
                }
            });

        }else{
           // A scoped search shows no shortcut sections.
           findViewById(R.id.functionlayout).setVisibility(View.GONE);
        }
    }


    /**
     * Reuses a row with the same text and app code, so a repeated keyword only gets a fresh
     * timestamp and moves to the top of the history instead of appearing twice.
     */
    private void saveToDB() {
        HotSearchHistoryBean hotSearchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "text = ? and code = ?", edInput, UrlScheme.appcode);
        boolean isReplace = true;
        if (hotSearchHistoryBean == null) {
            hotSearchHistoryBean = new HotSearchHistoryBean();
            isReplace = false;
        }
        saveDbData(hotSearchHistoryBean, isReplace);
    }

    /**
     * Keeps at most ten rows per app code: a new keyword is saved as a new row while fewer than
     * ten exist, and otherwise it overwrites the row with the oldest timestamp. With ten rows
     * stored, searching "abc" replaces the oldest row's text with "abc" and its timestamp with
     * now, so the count stays at ten.
     */
    private void saveDbData(HotSearchHistoryBean hotSearchHistoryBean, boolean isReplace) {
        if (isReplace) {
            hotSearchHistoryBean.timestamp = System.currentTimeMillis();
            db.update(hotSearchHistoryBean);
        } else {

            boolean isUpdate = false;
            List<HotSearchHistoryBean> hotSearchHistoryList = db.queryList(HotSearchHistoryBean.class, "code = ? ", UrlScheme.appcode);

            if (hotSearchHistoryList.size() >= 10) {
                isUpdate = true;
            }

            // With 10 or more entries, the oldest entry is overwritten
            if (isUpdate) {

                hotSearchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "code = ?  order by timestamp asc LIMIT 0 , 10", UrlScheme.appcode);
                if (hotSearchHistoryBean == null) {
                    hotSearchHistoryBean = new HotSearchHistoryBean();
                }

            }
            // Set on both paths, so an overwritten row takes the new keyword and becomes the
            // newest.
            hotSearchHistoryBean.code = UrlScheme.appcode;
            hotSearchHistoryBean.text = edInput;
            hotSearchHistoryBean.timestamp = System.currentTimeMillis();
            if (isUpdate) {
                db.update(hotSearchHistoryBean);
            } else {
                db.save(hotSearchHistoryBean);
            }
        }
    }

    /**
     * Runs on the keyboard search key, on the shortSearchCancel click and on history or hot-word
     * taps. Blank or whitespace-only input does nothing: no page load and no history row.
     */
    public void search() {

        edInput = shortSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(edInput)) {
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The keyword is appended URL-encoded; with a scope set, the URL reads like
            // "...circle_id=5&keywords=abc&circle_tab=...".
            if (!TextUtils.isEmpty(url)) {
                if (TextUtils.isEmpty(value)) {
                    // Only the keyword is encoded, while value goes in as given; input "a b" is
                    // sent as keywords=a%20b.
                    loadUrl(UrlUtils.addGetUrlParameter(url, "keywords=") + Uri.encode(edInput) + "&circle_tab="+ getString(R.string.tab_circle));
                } else {
                    loadUrl(UrlUtils.addGetUrlParameter(url, params) + value + "&keywords=" + Uri.encode(edInput)+ "&circle_tab="+ getString(R.string.tab_circle));
                }
            }
            // The keyword is recorded even when url is empty and nothing was loaded.
            IUtil.hideSoftInput(shortSearchEdit);
            saveToDB();
        }
    }

    @OnClick(R.id.icon_navi_back)
    void cancel(View v) {
        closeWin();
    }

    /**
     * The view bound as shortSearchCancel starts a search rather than closing the screen; closing
     * is on the back icon.
     */
    @OnClick(R.id.short_search_cancel)
    void onSearch(View v) {
        search();
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v) {
        // Clearing the text fires onTextChanged, which hides the clear button again.
        shortSearchEdit.setText("");
    }


    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button is visible only while the box has text, spaces included, since this
        // check does not trim.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }



    @Override
    public void onLoadSuccess(Task task, int type) {
        // Only load type 1 updates the headers, and a failed result leaves them as they were.
        if (type == 1) {
            if (!task.getResult().success()) {
                return;
            }
            // Cleared first, so each successful load rebuilds the operative views instead of
            // adding to them.
            topLayout.removeAllViews();
            JSONObject jsonObject = task.getResult().json();
            List<IndexSearchBean> searchBean = JSON.parseArray(task.getResult().getList().toJSONString(), IndexSearchBean.class);
            if (searchBean != null && searchBean.size() > 0) {
                indexSearchDataView.setData(searchBean);
            } else {
                // An empty tool list hides that section's inner layout rather than the header
                // itself.
                indexSearchDataView.getRootView().findViewById((R.id.layout)).setVisibility(View.GONE);
            }
            // The hot-word array is read from the hot_search_word_list key of the result; an empty
            // list hides that section in the same way.
            List<HotSearchItem> hotSearchWordList = JSON.parseArray(((JSONArray) task.getResult().get("hot_search_word_list")).toJSONString(), HotSearchItem.class);
            if (hotSearchWordList != null && hotSearchWordList.size() > 0) {
                //显示热搜数据
                hotSearchWordDataView.setData(hotSearchWordList);
            } else {
                hotSearchWordDataView.getRootView().findViewById((R.id.layout)).setVisibility(View.GONE);
            }
            JSONArray operative_config = jsonObject.getJSONArray("operative_config");
            // A missing or empty operative_config leaves topLayout empty after the clear above.
            if (operative_config == null || operative_config.size() == 0) {
                return;
            }
            DataViewUtil.addView(topLayout, operative_config);
        }

    }

}
