/*
 * Shows a paged list of a topic's applauded shows, requested from API.Show.contentTopicApplaud
 * with the topic id taken from the fragment arguments. The adapter's data builder folds each flat
 * page of items into rows before TopicApplaudDataView draws them. next() starts the first load
 * once the list view holds the adapter.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Named by the "topicContentList" key of the fragment table: a topic's most applauded shows, two to a row
 * (the "topic_id" argument). ShowMultipleFragment shows other shows in the same cells.
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment {
    DataPageAdapter adapter;
    String url = API.Show.contentTopicApplaud;
    /**
     * Used both as the key read from the fragment's Bundle and as the request parameter name, so
     * the two always match.
     */
    String idKey = "topic_id";
    Class<? extends DataView> rowClass = TopicApplaudDataView.class;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        adapter = new DataPageAdapter(getActivity(), url, TopicApplaudItem.class, rowClass);
        // Without arguments the parameter is sent as null rather than failing here.
        adapter.param(idKey, getArguments() == null ? null : getArguments().getString(idKey));
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public java.util.List buildList(Result result, int page) {
                // A missing list is treated as empty, which yields no rows.
                JSONArray list = result.getList() == null ? new JSONArray() : result.getList();
                JSONArray rows = new JSONArray();
                // Steps two at a time; e.g. five items give rows [0,1], [2,3] and [4], so the last
                // row may hold a single item.
                for (int i = 0; i < list.size(); i += 2) {
                    JSONObject row = new JSONObject();
                    // Math.min clamps the end index, so an odd count never reads past the end of
                    // the list.
                    row.put("flowItem", list.subList(i, Math.min(i + 2, list.size())));
                    rows.add(row);
                }
                // Each row object becomes one TopicApplaudItem whose flowItem holds the pair.
                return rows.toJavaList(TopicApplaudItem.class);
            }
        });
        ((MagListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        // Requests the first page; the adapter is already attached to the list, so the results
        // have somewhere to show.
        adapter.next();
        return view;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
