/*
 * Pages come back through the load callback added in setAdapter, which closes the header on page 1
 * and turns the number of new rows into a footer state. Touch handling grows a header box while
 * the user pulls at the top, and a release past refreshHeight calls refresh. The footer calls next
 * when tapped, or from onScroll once autoLoad is set. refreshing, footState and loadedCount are
 * the state these paths share, and scroll events reach this class first before going on to the
 * caller's listener.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;

/**
 * The app's paged list. Given a DataPageAdapter it pulls down to refresh (adapter.refresh())
 * and loads the next page from its footer (adapter.next()): on a tap, or on reaching the end
 * after setAutoLoad(). Each answered page closes the header (onTopBack) and sets the footer by
 * the number of new rows (onUpdateBottom): more to load, nothing more, or failed.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * MORE waits for a tap or an auto load, LOADING means a request is under way, END means there
     * is no next page, and ERROR lets a tap retry.
     */
    static final int STATE_MORE = 0, STATE_LOADING = 1, STATE_END = 2, STATE_ERROR = 3;

    private LinearLayout headV;
    private LinearLayout headBoxV;
    private TextView headTextV;
    private LinearLayout footV;
    private ProgressBar footProgressV;
    private TextView footTextV;

    private DataPageAdapter dataPageAdapter;
    private OnScrollListener onScrollListener;
    private boolean refreshAble = true;
    private boolean refreshing;
    private boolean autoLoad;
    private boolean moreVisible = true;
    private int footState = STATE_LOADING;
    /**
     * Row count after the last answered page, used to work out how many rows the next page added.
     */
    private int loadedCount;
    private float downY = -1;
    private final int refreshHeight;
    private final int touchSlop;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = IUtil.dip2px(context, 50);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // The header's box is sized by hand while pulling; the header wraps it.
        headV = new LinearLayout(context);
        headBoxV = new LinearLayout(context);
        headBoxV.setGravity(Gravity.CENTER);
        headTextV = new TextView(context);
        headTextV.setTextColor(Color.parseColor("#999999"));
        headBoxV.addView(headTextV);
        // The box starts at 0 height, so the header takes no space until a pull gives it a height.
        headV.addView(headBoxV, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headV, null, false);

        footV = new LinearLayout(context);
        footV.setGravity(Gravity.CENTER);
        footV.setMinimumHeight(IUtil.dip2px(context, 45));
        footProgressV = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footV.addView(footProgressV);
        footTextV = new TextView(context);
        footTextV.setTextColor(Color.parseColor("#999999"));
        footTextV.setPadding(IUtil.dip2px(context, 8), 0, 0, 0);
        footV.addView(footTextV);
        footV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footState == STATE_MORE || footState == STATE_ERROR) {
                    loadNext();
                }
            }
        });
        addFooterView(footV, null, false);
        setFootState(STATE_LOADING);

        // Registers through super because setOnScrollListener is overridden to store the caller's
        // listener, which the two scroll callbacks then forward to.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DataPageAdapter) {
            dataPageAdapter = (DataPageAdapter) adapter;
            loadedCount = adapter.getCount();
            // With no next page the footer says there is nothing more. With rows and a next page
            // it offers more. An empty adapter with a next page stays in LOADING.
            if (!dataPageAdapter.hasNext()) {
                setFootState(STATE_END);
            } else if (loadedCount > 0) {
                setFootState(STATE_MORE);
            }
            dataPageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                @Override
                public void onLoadSuccess(Task task, int page) {
                    Result result = task.getResult();
                    boolean success = result != null && result.success();
                    if (page == 1) {
                        // A first page replaces the rows, so the baseline drops to 0 and every row
                        // counts as new. Example: with 20 rows loaded, page 2 brings the count to
                        // 40. With a next page that gives 20 and MORE; without one it gives 0 and
                        // END even though rows came. A failed result gives -1 and ERROR.
                        loadedCount = 0;
                        onTopBack(success, success ? "刷新完成" : "刷新失败");
                    }
                    int count = dataPageAdapter.getCount();
                    onUpdateBottom(!success ? -1 : dataPageAdapter.hasNext() ? count - loadedCount : 0);
                    loadedCount = count;
                }
            });
        } else if (adapter != null) {
            // A list that is not paged has nothing more to load.
            hideMoreView();
        }
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    public View getHead() {
        return headV;
    }

    public View getFootV() {
        return footV;
    }

    /**
     * Loads the next page as soon as the footer scrolls into sight.
     */
    public void setAutoLoad() {
        autoLoad = true;
    }

    public void isRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
    }

    /**
     * Ends a refresh: the header shows msg for a moment, then closes.
     */
    public void onTopBack(boolean success, String msg) {
        // refreshing is cleared first so the delayed close can run. If the header is already
        // closed, as with a refresh not started by a pull, nothing is shown.
        refreshing = false;
        if (getHeadHeight() == 0) {
            return;
        }
        headTextV.setText(msg);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a release starts another refresh within the delay, the header stays open for
                // it.
                if (!refreshing) {
                    setHeadHeight(0);
                }
            }
        }, success ? 300 : 800);
    }

    /**
     * Sets the footer after a page came in with count new rows: more to load when count is
     * above 0, nothing more at 0, failed (tap to retry) below 0.
     */
    public void onUpdateBottom(int count) {
        setFootState(count > 0 ? STATE_MORE : count == 0 ? STATE_END : STATE_ERROR);
    }

    public void hideMoreView() {
        // Once moreVisible is false, setFootState still records the state but leaves the footer
        // views alone, so later pages cannot bring the footer back.
        moreVisible = false;
        footV.setVisibility(GONE);
        footV.setPadding(0, 0, 0, 0);
        footV.setMinimumHeight(0);
        footProgressV.setVisibility(GONE);
        footTextV.setVisibility(GONE);
    }

    public void hideTopBottom() {
        refreshAble = false;
        hideMoreView();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only in MORE: loadNext switches to LOADING at once, so the many onScroll calls made
        // while the footer stays in sight ask for a single page. The counts include the footer, so
        // reaching totalItemCount means the footer is visible.
        if (autoLoad && footState == STATE_MORE && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadNext();
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private boolean pullAble() {
        return refreshAble && dataPageAdapter != null && !refreshing;
    }

    private boolean atTop() {
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a pull is possible, DOWN records the start. A move further down than the touch
        // slop with the list at the top is taken from the touched row, so onTouchEvent grows the
        // header.
        if (pullAble()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0 && atTop() && ev.getY() - downY > touchSlop) {
                // A pull down at the top goes to the header, not to the row touched.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullAble()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // downY is -1 when no start was recorded for this gesture, so the first move is
                // taken as the start.
                if (downY < 0) {
                    downY = ev.getY();
                }
                float dy = ev.getY() - downY;
                if (dy > 0 && atTop()) {
                    // The header grows at half the finger distance. Where refreshHeight is 50
                    // pixels, a 120 pixel pull gives 60, which reaches it and shows the release
                    // text.
                    setHeadHeight((int) (dy / 2));
                    headTextV.setText(getHeadHeight() >= refreshHeight ? "松开刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // A release at or past refreshHeight keeps the header open at that height and asks
                // for a refresh, and the page 1 answer later calls onTopBack to close it. A
                // shorter pull collapses the header. In both cases the release is not passed on to
                // the list's own handling.
                if (getHeadHeight() >= refreshHeight) {
                    refreshing = true;
                    setHeadHeight(refreshHeight);
                    headTextV.setText("正在刷新…");
                    dataPageAdapter.refresh();
                    return true;
                } else if (getHeadHeight() > 0) {
                    setHeadHeight(0);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void loadNext() {
        if (dataPageAdapter == null) {
            return;
        }
        // LOADING is set before next, so a tap or scroll in the meantime finds neither MORE nor
        // ERROR and does not ask again.
        setFootState(STATE_LOADING);
        dataPageAdapter.next();
    }

    private void setFootState(int state) {
        footState = state;
        if (!moreVisible) {
            return;
        }
        footProgressV.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        footTextV.setText(state == STATE_LOADING ? "加载中…" : state == STATE_MORE ? "点击加载更多" : state == STATE_END ? "没有更多了" : "加载失败，点击重试");
    }

    private int getHeadHeight() {
        // Reads the height from the box's layout params, not its measured size, so it returns what
        // setHeadHeight last set even before a layout pass.
        return headBoxV.getLayoutParams().height;
    }

    private void setHeadHeight(int height) {
        ViewGroup.LayoutParams params = headBoxV.getLayoutParams();
        params.height = height;
        headBoxV.setLayoutParams(params);
    }
}
