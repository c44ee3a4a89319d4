/*
 * Shows a two-column staggered grid of items loaded page by page through a MagRecycleAdapter, with
 * the request filtered by the "circle_id" fragment argument. onActivityCreated wires everything
 * once the view exists: it creates the adapter and starts its first load, wraps it in an
 * LRecyclerViewAdapter that the list uses, and forwards the list's pull-to-refresh and load-more
 * gestures to the adapter's refresh() and next(). A load-success callback closes the refresh
 * indicator and marks the list finished when a page comes back short. The tab host's refresh()
 * either reloads or scrolls back to the top.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagTestFragment2 extends TabFragment {

    MagScollerRecyclerView mRecyclerView = null;
    MagRecycleAdapter recycleAdapter;
    /**
     * Page size the success callback compares against: a page with fewer than 10 items is taken as
     * the last one.
     */
    private static final int REQUEST_COUNT = 10;
    LRecyclerViewAdapter mLRecyclerViewAdapter = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mag_test_fragment,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView has already returned the inflated
        // layout; the cast requires the list id in that layout to be a MagScollerRecyclerView.
        mRecyclerView = (MagScollerRecyclerView) getView().findViewById(R.id.list);
        mRecyclerView.setRefreshHeader(new MagRefreshHeader(getActivity()));
        mRecyclerView.setLoadMoreFooter(new MagLoadingFooter(getActivity()));

        recycleAdapter = new MagRecycleAdapter(getActivity(),"https://app.example/mag/circle/v2/show/contentVideo");
        // The fragment must be created with an arguments bundle; getArguments() is used without a
        // null check here and below.
        recycleAdapter.param("circle_id",getArguments().getString("circle_id"));
        recycleAdapter.refresh();
        // Pull-to-refresh stays on when the "refreshable" argument is absent.
        mRecyclerView.setPullRefreshEnabled(getArguments().getBoolean("refreshable",true));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recycleAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        recycleAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int type) {
                mRecyclerView.refreshComplete(REQUEST_COUNT);
                // For example, a page of 7 items is below 10, so setNoMore(true) is called; a full
                // page of 10 leaves loading more enabled.
                if (task.getResult().getList().size() < REQUEST_COUNT) {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
        // Two columns laid out vertically; GAP_HANDLING_NONE stops the layout manager from moving
        // items around to fill gaps between columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                recycleAdapter.refresh();
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recycleAdapter.next();
            }
        });

    }

    /**
     * Lets the TabFragment host reach the adapter that this fragment creates in onActivityCreated.
     */
    @Override
    public MagRecycleAdapter getRecycleAdapter() {
        return recycleAdapter;
    }

    @Override
    public void refresh() {
        // The host may call this before onActivityCreated has set up the list, so nothing happens
        // then. If the list is already at the top a refresh is forced; otherwise it only scrolls
        // to position 0, and a later call from the top reloads.
        if(mRecyclerView!=null){
            if(mRecyclerView.isOnTop()){
                mRecyclerView.forceToRefresh();
            }else{
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
