/*
 * Tracks the pull and page-load state in three flags (refreshing, loadingMore, noMore) that the
 * touch handler, the scroll listener and the public calls all read and write. A downward drag that
 * starts at the top and passes pullDistance ends in forceToRefresh, which calls the refresh
 * listener. Any scroll calls checkLoadMore, which calls the load-more listener once the last
 * position is visible. Both loads stay marked as running until the owner calls refreshComplete or
 * setNoMore, which also put the header and footer back. The header and footer must be set before
 * setAdapter, or they are not added.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;

/**
 * The app's paged RecyclerView: pulled down at the top it refreshes (OnRefreshListener), scrolled
 * to the end it asks for the next page (OnLoadMoreListener) until setNoMore(true). The refresh
 * header and the load-more footer go first and last into the LRecyclerViewAdapter it is given;
 * refreshComplete ends either load.
 */
public class MagScollerRecyclerView extends RecyclerView {
    MagRefreshHeader refreshHeader;
    MagLoadingFooter loadMoreFooter;
    OnRefreshListener refreshListener;
    OnLoadMoreListener loadMoreListener;
    boolean pullRefreshEnabled = true;
    boolean refreshing;
    boolean loadingMore;
    boolean noMore;
    /**
     * -1 means no pull is being tracked; otherwise this holds the y of a touch-down made while the
     * list was at the top.
     */
    float downY = -1;

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    public void setRefreshHeader(MagRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void setLoadMoreFooter(MagLoadingFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Only an LRecyclerViewAdapter gets the header and footer; any other adapter is set as it
        // is.
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter lAdapter = (LRecyclerViewAdapter) adapter;
            if (refreshHeader != null) {
                lAdapter.addHeaderView(refreshHeader);
            }
            if (loadMoreFooter != null) {
                lAdapter.addFooterView(loadMoreFooter);
            }
        }
        super.setAdapter(adapter);
    }

    public boolean isOnTop() {
        // True when the list cannot scroll any further up.
        return !canScrollVertically(-1);
    }

    /** Starts a refresh as the pull does, unless one runs. */
    public void forceToRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        // A refresh starts paging over, so the no-more mark and the footer text are cleared.
        noMore = false;
        if (refreshHeader != null) {
            refreshHeader.setState(MagRefreshHeader.STATE_REFRESHING);
        }
        if (loadMoreFooter != null) {
            loadMoreFooter.setState(MagLoadingFooter.STATE_NORMAL);
        }
        // Jumps to the top so the header row is in view.
        scrollToPosition(0);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Ends the refresh or the page load in progress. */
    public void refreshComplete(int pageSize) {
        // Both flags are cleared because the owner calls this to end either kind of load.
        refreshing = false;
        loadingMore = false;
        if (refreshHeader != null) {
            refreshHeader.setState(MagRefreshHeader.STATE_NORMAL);
        }
        // The footer keeps showing no-more when setNoMore(true) was called first.
        if (loadMoreFooter != null && !noMore) {
            loadMoreFooter.setState(MagLoadingFooter.STATE_NORMAL);
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        // Ends a page load as well, so checkLoadMore can run again only if noMore is false.
        loadingMore = false;
        if (loadMoreFooter != null) {
            loadMoreFooter.setState(noMore ? MagLoadingFooter.STATE_NO_MORE : MagLoadingFooter.STATE_NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && refreshListener != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pull tracking starts only from a touch-down at the top; a drag that starts
                    // elsewhere is a normal scroll.
                    downY = isOnTop() ? e.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (downY >= 0 && !refreshing && refreshHeader != null) {
                        // The header shows the pulling state once the drag passes pullDistance,
                        // and falls back to rest when the finger moves back under it.
                        refreshHeader.setState(e.getY() - downY > pullDistance() ? MagRefreshHeader.STATE_PULLING : MagRefreshHeader.STATE_NORMAL);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // isOnTop is checked again because the list may have scrolled during the drag.
                    if (downY >= 0 && e.getY() - downY > pullDistance() && isOnTop()) {
                        downY = -1;
                        forceToRefresh();
                        // The release is consumed, so RecyclerView does not get this ACTION_UP.
                        return true;
                    }
                    downY = -1;
                    if (!refreshing && refreshHeader != null) {
                        refreshHeader.setState(MagRefreshHeader.STATE_NORMAL);
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private float pullDistance() {
        // 60dp in pixels, for example 180px at density 3.
        return 60 * getResources().getDisplayMetrics().density;
    }

    private void checkLoadMore() {
        // Nothing happens while either load is running, after no-more, or without a listener or an
        // adapter.
        if (loadMoreListener == null || refreshing || loadingMore || noMore || getAdapter() == null) {
            return;
        }
        int last = -1;
        LayoutManager manager = getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last visible position per span; the largest one counts.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        } else if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        // Example: with an adapter count of 21, a load starts once position 20 is visible. With
        // any other layout manager, last stays -1, which passes only when the count is 0.
        if (last >= getAdapter().getItemCount() - 1) {
            // Set before the listener is called, so scrolls during the load do not start another
            // one.
            loadingMore = true;
            if (loadMoreFooter != null) {
                loadMoreFooter.setState(MagLoadingFooter.STATE_LOADING);
            }
            loadMoreListener.onLoadMore();
        }
    }
}
