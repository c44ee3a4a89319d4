/*
 * Shows a circle's topics and lets the user search them or propose a new one. When circle_id is
 * set, setDataList builds a header view and a paged adapter for the topic list. Each non-empty
 * text change switches the adapter to the search URL and reloads it. onLoadSuccess reads the
 * server's "is_exist" flag on page 1 and, when the typed topic does not exist, shows it in the
 * header as a topic to create. Clicking a topic in the header or the list returns its name through
 * toShowPost.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Topic search for one circle, reachable by the scheme "search_topic". With no circle_id,
 * setDataList sets no adapter, and typing then only toggles the clear button.
 */
@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;

    private DataPageAdapter adapter;

    private IconName iconName;

    private SearchTopicHeadDataView searchTopicHeadDataView;

    @Extra(def = "allTopic")
    String mark;

    @Extra
    String circle_id;

    @Extra
    String user_id;

    @Extra(def = "no")
    String isInput;

    /**
     * Starts true and is updated only when a response carries "is_exist". A response without it
     * keeps the last value.
     */
    boolean isExist = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();
    }

    private void setDataList() {
        // With no circle_id, no header, adapter or load callback is set up. The other handlers
        // rely on adapter being null in that case.
        if (!TextUtils.isEmpty(circle_id)) {
            iconName = new IconName();
            listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView=new SearchTopicHeadDataView(this);
            // The header sits above the list rows and shares toShowPost with them, so a
            // create-topic entry returns just like an existing topic.
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int i) {
                    toShowPost(o);
                }
            });

            adapter = new DataPageAdapter(this, "https://app.example/mag/circle/v1/show/topicPage", "icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int i) {
                    toShowPost(o);
                }
            });

            // Starts the first page load. The builder and callback are registered in the lines
            // after it, ahead of the request's completion.
            adapter.next();
            adapter.setDataBuilder(this);
            adapter.addOnLoadSuccessCallBack(this);
            listView.setAdapter(adapter);
        }
    }

    /**
     * Only an IconName returns a result. Its name goes into the activity's own launching Intent,
     * plus doDeal=true when isInput is "yes". Any other object just finishes, leaving the default
     * cancelled result.
     */
    public void toShowPost (Object o){
        if (o instanceof IconName) {
            getIntent().putExtra("name",  ((IconName) o).getName());
            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal",true);
            }
            setResult(RESULT_OK,getIntent());
        }

        finish();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page is handled, so later pages never change the header.
        if (task.getResult().success() && page ==1) {
            JSONObject jsonObject = task.getResult().json();
            if(jsonObject ==null){
                return;
            }
            // Clears the header first, so a stale create-topic entry disappears even when one of
            // the returns below is taken.
            searchTopicHeadDataView.setData(null);
            if(jsonObject.containsKey("is_exist")){
                isExist = "true".equals(jsonObject.getString("is_exist"));
            }

            if(isExist){
                return;
            }

            if(TextUtils.isEmpty(contentV.getText().toString())){
                return;
            }
            // Wraps the typed text in hashes, for example "cats" becomes "#cats#", and reuses the
            // single iconName instance with the create flag set.
            iconName.setName("#"+contentV.getText().toString()+"#");
            iconName.setCreateTopic(true);
            searchTopicHeadDataView.setData(iconName);
        }
    }

    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();
    }


    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Without a circle (adapter null), typing only toggles the clear button.
        if (adapter == null) {
            return;
        }
        // An empty box goes back to the plain topic list URL and refreshes it. Any other text runs
        // the keyword search.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("https://app.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            toNet();
        }
    }

    /**
     * Points the adapter at the search URL with circle_id and the current text as keyword, then
     * reloads. It runs on every non-empty text change.
     */
    private void toNet(){
        adapter.setUrl("https://app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View v) {
        // Reads the EditText as child 1 of the clear button's parent rather than using contentV. A
        // layout that puts a different view at that index makes the cast throw.
        EditText editText = (EditText)((ViewGroup)v.getParent()).getChildAt(1);
        editText.setText("");
    }

    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View v) {
        finish();
    }


    @Override
    public List buildList(Result result, int page) {
        // Parses the response list into IconName items and gives each the link
        // "search_topic_link".
        List array = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if(array!=null&&array.size()>0){
            for(int i=0;i<array.size();i++){
                ((IconName)array.get(i)).setLink("search_topic_link");
            }
        }

        return array;
    }
}
