package net.duohuo.core.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A BeanAdapter that loads its items from url page by page: refresh() loads page 1 in place of
 * what is shown, next() the page after the last one loaded, sent as the "page" param beside the
 * adapter's params. Without a DataBuilder a page is the answer's "list" parsed as the bean class.
 * Paging ends at an empty page, or after page 1 with singlePage().
 */
public class DataPageAdapter extends BeanAdapter implements DataPage {
    private String url;
    private Class beanClass;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private DataBuilder dataBuilder;
    private final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    private boolean cache;
    private boolean singlePage;
    private boolean showProgress = true;
    private boolean hasMore = true;
    /**
     * page is the last page loaded successfully (0 before any); loadingPage is the page in flight
     * (0 when idle); requestCount numbers the requests so only the latest answer is applied.
     */
    private int page;
    private int loadingPage;
    private int requestCount;

    public DataPageAdapter(Context context, String url) {
        this(context, url, null, (Class<? extends DataView>) null);
    }

    public DataPageAdapter(Context context, String url, Class beanClass, Class<? extends DataView> dataViewClass) {
        super(context, dataViewClass);
        this.url = url;
        this.beanClass = beanClass;
    }

    /** Rows of the DataView registered for type; the items come from a DataBuilder. */
    public DataPageAdapter(Context context, String url, String type) {
        super(context, type);
        this.url = url;
    }

    public DataPageAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public DataPageAdapter cache() {
        cache = true;
        return this;
    }

    /**
     * Makes next() do nothing once page 1 has loaded.
     */
    public void singlePage() {
        singlePage = true;
    }

    /** Loads from now on run without the progress dialog. */
    public void hideProgress() {
        showProgress = false;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataBuilder(DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        // Always runs, even while another page is loading; the older request's answer is then
        // ignored.
        load(1);
    }

    public void next() {
        // Ignored while any load is in flight or once paging has ended; before the first load page
        // is 0, so this loads page 1.
        if (loadingPage != 0 || (page > 0 && (singlePage || !hasMore))) {
            return;
        }
        load(page + 1);
    }

    /** Whether there is a next page to load: the adapter has a url and paging has not ended. */
    public boolean hasNext() {
        // Before any load page is 0, so this is true whenever a url is set.
        return !TextUtils.isEmpty(url) && !(page > 0 && (singlePage || !hasMore));
    }

    private void load(final int p) {
        // A later request makes this one stale and its answer is dropped, so a refresh during a
        // next() cannot append old items.
        final int request = ++requestCount;
        loadingPage = p;
        // Only page 1 shows the progress dialog; later pages load without it.
        Net net = Net.url(url).showProgress(showProgress && p == 1);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", p);
        if (cache) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A stale answer is dropped entirely, callbacks included, and loadingPage keeps
                // the value the newer request set.
                if (request == requestCount) {
                    loaded(this, p);
                }
            }

            @Override
            public void onError() {
                if (request == requestCount) {
                    // Errors take the same path as results; loaded reads the answer from the task.
                    loaded(this, p);
                }
            }
        });
    }

    private void loaded(Task<Result> task, int p) {
        // Cleared first so a callback may call next() right away.
        loadingPage = 0;
        Result result = task.getResult();
        List list = null;
        if (result.success()) {
            list = dataBuilder != null ? dataBuilder.buildList(result, p) : buildList(result);
        }
        // A failed page leaves the items, page and hasMore unchanged, so the next next() retries
        // the same page.
        if (list != null) {
            if (p == 1) {
                // Page 1 replaces the list only once its answer arrives, so the old items stay
                // visible while it loads.
                values.clear();
            }
            values.addAll(list);
            page = p;
            // Only an empty page ends paging; a short page that is not empty does not, so one
            // extra request is made to find the end.
            hasMore = !list.isEmpty();
            notifyDataSetChanged();
        }
        // Iterates over a copy so a callback may add callbacks while they run.
        for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLoadSuccess(task, p);
        }
    }

    private List buildList(Result result) {
        JSONArray list = result.getList();
        if (list == null) {
            // A missing "list" counts as an empty page, which ends paging, not as a failure.
            return new ArrayList();
        }
        // Without a bean class, the rows get the JSONObjects themselves.
        return beanClass == null ? list : JSON.parseArray(list.toJSONString(), beanClass);
    }
}
