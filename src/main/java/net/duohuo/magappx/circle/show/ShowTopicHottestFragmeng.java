/*
 * Shows a topic's hot content as a paged list inside a tab. onCreateView inflates the list layout
 * and binds listView. onActivityCreated then builds a DataPageAdapter for
 * API.Show.contentTopicAssistanceHot scoped by the "topic_id" argument, installs a builder that
 * turns each response's "list" array into ShowItem rows, adds an empty-state header and starts the
 * first load. A success callback shows or hides that header from the outcome of page 1 only.
 * getArguments() must be non-null, since onActivityCreated reads "refreshable" and "topic_id" from
 * it.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

public class ShowTopicHottestFragmeng extends TabFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is only usable from onActivityCreated
     * onward.
     */
    @BindView(R.id.listview)
    MagListView listView;

    /**
     * Created in onActivityCreated; getAdapter returns null before that.
     */
    DataPageAdapter adapter;
    /**
     * The LinearLayout inside the list header, kept so the load callback can toggle its
     * visibility.
     */
    View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pull-to-refresh stays on unless the caller put "refreshable" false in the arguments.
        listView.isRefreshAble(getArguments().getBoolean("refreshable", true));

        adapter = new DataPageAdapter(getActivity(), API.Show.contentTopicAssistanceHot, "show_item") {
            @Override
            public void refresh() {
                super.refresh();
            }
        };
        // Sends the "topic_id" argument with every page request.
        adapter.param("topic_id", getArguments().getString("topic_id"));
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public java.util.List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray list = result.json().getJSONArray("list");
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject jsonObject = list.getJSONObject(i);
                            // Checks for null before equals because entries may lack style_type.
                            if (jsonObject.getString("style_type") != null && jsonObject.getString("style_type").equals("pintu")) {
                                jsonObject.put("_type", "pintu");
                            }
                        }

                        // Serializing after the loop makes the added "_type" keys part of the
                        // parsed data.
                        return TypeBean.parseList(list.toJSONString(), ShowItem.class);
                    }
                }
                return null;
            }
        });
        listView.setAdapter(adapter);

        // The empty state is added as a list header and starts GONE, so it only appears once a
        // first-page load reports nothing or fails.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.list_empty_view, null);
        emptyView = (LinearLayout) headView.findViewById(R.id.emptylayout);
        ImageView emptyView_img = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyView_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyView_img.setImageResource(R.drawable.exception_no_content);
        emptyView_text.setText("还没有内容哦~");
        emptyView.setVisibility(View.GONE);
        adapter.set("isShowLine", "true");
        listView.addHeaderView(headView);

        // Only page 1 changes the empty state. A successful page 1 with a null or empty list shows
        // it, a non-empty one hides it, and a failed page 1 shows it. Later pages never touch it,
        // so a failed page 3 leaves the existing rows without the placeholder.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    if (page == 1) {
                        if (null == task.getResult().getList() || task.getResult().getList().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (page == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The callback is registered before refresh(), so the first page's outcome reaches it.
        adapter.refresh();
        listView.setAutoLoad();
    }


    /**
     * Exposes the adapter to TabFragment; null until onActivityCreated has run.
     */
    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }


}
