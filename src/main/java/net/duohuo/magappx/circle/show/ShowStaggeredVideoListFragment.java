/*
 * Lists a circle's video posts in a two-column staggered grid with pull-to-refresh and load-more.
 * The paging adapter is built for one fixed endpoint and given circle_id plus every entry of the
 * multiple_params argument before its first load. It is wrapped in a header-capable adapter, and
 * header sections built from JSON strings in the arguments are added in a fixed order when their
 * config flag is "1" and their data is non-empty. Pull and scroll gestures call back into the same
 * adapter, and a load callback turns paging off once a page returns fewer than ten items.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showStaggeredVideoListFragment")
public class ShowStaggeredVideoListFragment extends TabFragment {
    /**
     * Assigned in onActivityCreated and null until then.
     */
    MagScollerRecyclerView mRecyclerView = null;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    MagRecycleAdapter recycleAdapter;
    private JSONObject circleIndexConfig;
    private JSONArray componentArray;
    private JSONObject circleInfomation;
    private JSONObject activeUser;
    private JSONObject circleTopForum;
    /**
     * A page with fewer items than this is taken as the last page.
     */
    private static final int REQUEST_COUNT = 10;
    private JSONObject params;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against a
        // container.
        return inflater.inflate(R.layout.mag_test_fragment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns the inflated root only after onCreateView has returned, so the lookup
        // happens here.
        mRecyclerView = getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));
        // Parsed before the adapter exists because its entries become request parameters below.
        params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
        recycleAdapter = new MagRecycleAdapter(getActivity(), "https://app.example/mag/circle/v1/show/contentNewv3");
        // Relies on getArguments being non-null, as does every other argument read in this method.
        recycleAdapter.param("circle_id", getArguments().getString("circle_id"));
        // A null or empty object skips the loop; otherwise each key and value is passed to the
        // adapter as given, after circle_id.
        if(params != null){
            if(params.size() > 0){
                for (Map.Entry<String,Object> param :params.entrySet()){
                    recycleAdapter.param(param.getKey(),param.getValue());
                }
            }
        }


        // Called only after all parameters are set, so the first load is made with them in place;
        // the success callback is registered later in this method.
        recycleAdapter.refresh();

        // Pull-to-refresh defaults to on when refreshable is missing.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable", true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);

        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        //这里判断视频列表中的上部基本信息的显示
        circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
        //活跃用户
        activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
        //置顶的帖子
        circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
        componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));
        //将各种东西要去掉和保留的配置是json 要一个设置来控制config
        circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config"));
        //是否展示基本信息，
        boolean isInfomation = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"basic_information"));
        //是否展示活跃用户
        boolean isActiveUser = "1".equals(SafeJsonUtil.getString(circleIndexConfig,"active_list"));
        //任一需要展示时先加入一个空白头部
        if(isInfomation || isActiveUser ){
            // Added ahead of the content headers whenever either flag is on, even if the data for
            // that section is then empty; headers appear in the order added.
            View headerView = View.inflate(getActivity(),R.layout.data_view_blank,null);
            mLRecyclerViewAdapter.addHeaderView(headerView);
        }
        //判断在视频列表的上层的信息

        if(circleInfomation != null && circleInfomation.size() >0 && isInfomation){
            CircleBasicInfomationDataView circleBasicInfomationDataView = new CircleBasicInfomationDataView(getActivity());
            circleBasicInfomationDataView.setData(circleInfomation);
            mLRecyclerViewAdapter.addHeaderView(circleBasicInfomationDataView.getRootView());

        }
        if(activeUser != null && activeUser.size() > 0 && isActiveUser){
            ActiveUserDataView activeUserDataView = new ActiveUserDataView(getActivity());
            // Writes type and circle_id into the parsed object before passing it on, so the view
            // sees them next to the server fields.
            activeUser.put("type","show");
            activeUser.put("circle_id",getArguments().getString("circle_id"));
            activeUserDataView.setData(activeUser);
            mLRecyclerViewAdapter.addHeaderView(activeUserDataView.getRootView());
        }
        if(circleTopForum != null && circleTopForum.size() >0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig,"top_forum"))){
            CircleInfoCoverDataView circleInfoCoverDataView = new CircleInfoCoverDataView(getActivity());
            // Cover size comes from the basic information object rather than the top post data,
            // and is taken even when the basic information flag is off.
            circleInfoCoverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
            circleInfoCoverDataView.setData(circleTopForum);
            mLRecyclerViewAdapter.addHeaderView(circleInfoCoverDataView.getRootView());
        }
        // Not gated by any config key; a non-empty array always adds one vertical container after
        // all other headers.
        if(componentArray != null && componentArray.size() > 0){
            LinearLayout container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            mLRecyclerViewAdapter.addHeaderView(container);
            container.removeAllViews();
            DataViewUtil.addView(container,componentArray);
        }

        // After a load the list's refresh or loading state is closed with REQUEST_COUNT. A page of
        // 4 items is under 10 and disables further loading; a full page of 10 keeps it enabled, so
        // only a later short page ends paging.
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // Two vertical columns; with GAP_HANDLING_NONE the manager does not move items between
        // columns to close gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        //下拉刷新事件
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both gestures use the same adapter, so the success callback above covers
                // refreshes and later pages alike.
                recycleAdapter.refresh();
            }
        });
        //上拉加载更多事件
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });
    }

    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        // Returns the adapter to TabFragment code that asks for it, or null before
        // onActivityCreated.
        return recycleAdapter;
    }
}
