/*
 * Shows a topic's items as a list of two-entry rows inside a tab. onActivityCreated adds an
 * empty-state header, picks an endpoint from the "position" argument and builds a DataPageAdapter
 * that renders ShowItem through ShowTopicVoteDataView. Its builder packs each page's "list"
 * entries in pairs and tops up a half-filled last row from the next page. A success callback
 * toggles the empty header from page 1's outcome. The arguments must be present, since position,
 * topic_id, sort_type and refreshable are all read from them.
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

import com.alibaba.fastjson.JSON;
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
import net.duohuo.magappx.circle.show.dataview.ShowTopicVoteDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 投票；
 */
public class ShowTopicVoteFragment extends TabFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, which runs before onActivityCreated reads it.
     */
    @BindView(R.id.listview)
    MagListView listView;
    /**
     * The data builder reads this adapter's current last row when building later pages.
     */
    DataPageAdapter adapter;
    ViewGroup emptyView;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        listView.isRefreshAble(getArguments().getBoolean("refreshable", true));
        //创建空的列表头，用于显示空界面；
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.list_empty_view, null);
        emptyView = (LinearLayout) headView.findViewById(R.id.emptylayout);
        ImageView emptyView_img = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyView_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyView_img.setImageResource(R.drawable.exception_no_content);
        emptyView_text.setText("还没有内容哦~");
        // Starts GONE, so it only shows after page 1 comes back empty or fails.
        emptyView.setVisibility(View.GONE);
        listView.addHeaderView(headView);

        // Position "0" or "1" selects the first endpoint and also sends sort_type; "2" selects
        // API.Show.contentTopicAssistanceHot without sort_type; any other value leaves no endpoint
        // chosen.
        String api = "";
        if (("0".equals(getArguments().getString("position")) || "1".equals(getArguments().getString("position")))) {
            api = "https://api.example/mag/circle/v1/show/contentTopicNewv2";
        } else if ("2".equals(getArguments().getString("position"))) {
            api = API.Show.contentTopicAssistanceHot;
        }
        adapter = new DataPageAdapter(getActivity(), api, ShowItem.class, ShowTopicVoteDataView.class);
        // topic_id is sent for every position.
        adapter.param("topic_id", getArguments().getString("topic_id"));
        if (("0".equals(getArguments().getString("position")) || "1".equals(getArguments().getString("position")))) {
            adapter.param("sort_type", getArguments().getString("sort_type"));
        }
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public java.util.List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray list = result.json().getJSONArray("list");
                    if (null == list) {
                        list = new JSONArray();
                    }
                    JSONArray combineList = new JSONArray();
                    // Applies only to later pages. If the adapter's last row is a ShowItem holding
                    // one entry, the new page's first entry is parsed as a WetherFallyItem, added
                    // to that row and removed from list, so rows stay paired across pages. For
                    // example, if page 1 had 5 entries, page 2's first entry fills the fifth row
                    // and the rest are paired from scratch.
                    if (page > 1) {
                        // Any failure in this step, such as an empty new page with no first entry,
                        // is caught and leaves list as it was for the pairing below.
                        try {
                            if (adapter.getValues().size() > 0) {
                                if (((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData() instanceof ShowItem) {
                                    if (((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().size() == 1) {
                                        ((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().add(JSON.parseObject(list.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                        list.remove(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    int size = list.size();

                    // Steps two entries at a time and wraps each pair, or a final single entry,
                    // under "show_item"; 5 entries give rows [0,1], [2,3], [4].
                    for (int i = 0; i < list.size() + (list.size() - size) % 2; ) {
                        JSONObject one = new JSONObject();
                        JSONArray dataList = new JSONArray();
                        combineList.add(one);
                        one.put("show_item", dataList);
                        dataList.add(list.getJSONObject(i));
                        // Guards the second slot, so an odd count ends with a one-entry row that
                        // the next page then tops up.
                        if ((i + 1) < list.size()) {
                            dataList.add(list.getJSONObject((i + 1)));
                        }
                        i = i + 2;
                    }
                    // The combined rows, not the raw entries, become the adapter's items, so one
                    // position shows up to two entries.
                    return TypeBean.parseList(combineList.toJSONString(), ShowItem.class);
                }
                return null;
            }
        });
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        // Only page 1 toggles the header: it is shown on failure or when the result's list is null
        // or empty, and hidden otherwise.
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
    }

    /**
     * Exposes the adapter to TabFragment; null until onActivityCreated has run.
     */
    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
