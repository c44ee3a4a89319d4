/*
 * Video search screen: one paged list shows recommended videos while the search box is empty and
 * matching videos otherwise. The adapter is created in onCreate with the box's initial text and
 * its first page is requested there. After that, every change goes through search(): the
 * keyboard's search action, the search button and the clear button. search() sets the "keywords"
 * parameter and the title, then refreshes the list. Text changes only show or hide the clear
 * button.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

/**
 * 视频搜索页面
 *
 */
@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    /**
     * Trimmed text of the last non-empty search; search() is the only code here that writes it.
     */
    private String edInput;

    /**
     * Paged adapter for the search API; its "keywords" parameter is the only input changed after
     * creation.
     */
    DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        searchClearV.setVisibility(View.GONE);

        // The empty-state stub is inflated once at startup and set as the list's empty view, so
        // "暂无内容" with the no-results image appears whenever the adapter holds no items.
        View vsView = stub.inflate();
        ImageView imageView = (ImageView) vsView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) vsView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容");
        listView.setEmptyView(vsView);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // The box usually starts empty, so the first load asks for keywords "" and gets the same
        // list as the "推荐视频" state of search().
        adapter.param("keywords",shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);
        // Starts the first page load; later loads come from adapter.refresh() in search().
        adapter.next();

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //搜索按键action
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the key event unconsumed, so the keyboard's default
                // handling still runs after search().
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel(){
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button is visible only while the box holds text; this runs on every edit,
        // including the setText("") in onClear.
        if(TextUtils.isEmpty(shortSearchEdit.getText().toString())){
            searchClearV.setVisibility(View.GONE);
        }else {
            searchClearV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Clearing the text first hides the clear button through onTextChanged and makes search()
        // take its empty branch, which brings back the recommended list.
        shortSearchEdit.setText("");
        search();
   }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        search();
    }

    public void search(){
        // The check uses the untrimmed text, so a query of only spaces counts as non-empty and is
        // sent as typed.
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords","");
            reecommendTitleV.setText("推荐视频");
        } else {
            // For the input cat, the title becomes 与“cat”相关的 and "keywords" is set to cat.
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        // Reloads the list with the new keywords.
        adapter.refresh();
    }


}
