/*
 * Shows a picture album as a paged list under a header. The header shows the album title,
 * description and total count. Each server page's items are paired into JSON arrays of two, one
 * PicSpecialDataView row each. After every successful page load, the header and empty view are
 * updated. A "videoIds" value is then computed from the album's "totalList" and set as a request
 * parameter for the following load. adapter.next() at the end of onCreate starts the first load.
 */
package net.duohuo.magappx.picspecial;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Reached through the "galleryAlbum" scheme; albumId is filled from the launch extras and sent as
 * "album_id".
 */
@SchemeName("galleryAlbum")
public class PicSpecialDetailActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listV;
    DataPageAdapter adapter;
    View headView;

    TextView numV;
    TextView titleV;
    TextView desV;
    @Extra
    String albumId;
    View defaultView;

    /**
     * Replaced by the response's "totalList" on page 1 and reused for later pages.
     */
    JSONArray totalArray = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_special_detail_layout);
        findViewById(R.id.blank_for_statue).setBackgroundColor(Color.TRANSPARENT);
        // On API 23 and above, content is laid out behind the status bar, whose placeholder was
        // just made transparent.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        headView = LayoutInflater.from(getActivity()).inflate(R.layout.pic_special_detail_head, null);
        defaultView = headView.findViewById(R.id.default_view);
        // The adapter makes one PicSpecialDataView per list item, with the JSONArray rows built
        // below.
        adapter = new DataPageAdapter(getActivity(), "https://api.example/mag/info/v1/pics/albumDetail", JSONArray.class, PicSpecialDataView.class);
        adapter.param("album_id", albumId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int nowPage) {
                List list = new ArrayList();
                // A failed result yields an empty list for that page.
                if (result.success()) {
                    JSONArray infoList = result.getList();
                    // Rows are the item count divided by two, rounded up: 5 items give 2 + 1 = 3
                    // rows, [0,1], [2,3] and [4].
                    int rowSize = infoList.size() / 2 + infoList.size() % 2;
                    for (int i = 0; i < rowSize; i++) {
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.add(SafeJsonUtil.getJSONObjectFromArray(infoList, i * 2));
                        if (i * 2 + 1 < infoList.size()) {
                            jsonArray.add(SafeJsonUtil.getJSONObjectFromArray(infoList, i * 2 + 1));
                        }

                        list.add(jsonArray);
                    }
                }
                return list;
            }
        });
        // The header is added before setAdapter, which older ListView versions require.
        listV.addHeaderView(headView);
        numV = (TextView) headView.findViewById(R.id.num);
        titleV = (TextView) headView.findViewById(net.duohuo.core.R.id.title);
        desV = (TextView) headView.findViewById(R.id.des);
        listV.setAdapter(adapter);
        listV.getHead().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
        listV.getFootV().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.transparent));
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    // The empty view follows whichever page loaded last, so an empty later page
                    // also shows it.
                    if (task.getResult().getList().size() == 0) {
                        defaultView.setVisibility(View.VISIBLE);
                    } else {
                        defaultView.setVisibility(View.GONE);
                    }
                    JSONObject info = task.getResult().jo;
                    // Header text and totalArray are set only from the first page.
                    if (page == 1) {
                        JSONObject jsonObject = SafeJsonUtil.getJSONObject(info, "info");
                        titleV.setText(SafeJsonUtil.getString(jsonObject, "title"));
                        desV.setText(SafeJsonUtil.getString(jsonObject, "desc"));
                        numV.setText(SafeJsonUtil.getString(info,"total")+"图集");
                        totalArray = (JSONArray) task.getResult().get("totalList");
                    }
                    String videoIds = FilterUtil.filterVideoIds(page, totalArray);
                    // Set after each load so the next page request carries the ids worked out from
                    // this page number.
                    adapter.param("videoIds", videoIds);

                }
            }
        });
        adapter.next();
    }

}
