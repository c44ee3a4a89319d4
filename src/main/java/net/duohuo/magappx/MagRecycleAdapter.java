/*
 * Loads pages of videos with the stored params and binds each one to a cover cell. load stamps
 * every request with requestCount, and loaded applies only the newest answer. Page 1 replaces
 * values and later pages append to them. The list is then redrawn and the callbacks are told.
 * next() waits while a request is in flight; refresh() does not wait and makes the pending answer
 * be dropped.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The RecyclerView adapter of the staggered video feeds: loads url page by page like
 * DataPageAdapter (refresh() page 1, next() the page after the last one, "page" beside the
 * params) and shows each video of the answer's "list" as a cover with its text and author.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.VideoHolder> implements DataPage {
    Context context;
    String url;
    /**
     * Keeps insertion order, so parameters are sent in the order they were added.
     */
    final Map<String, Object> params = new LinkedHashMap<>();
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    final List<JSONObject> values = new ArrayList<>();
    /**
     * The last page that loaded successfully. It is 0 until the first load, so the first next()
     * asks for page 1.
     */
    int page;
    /**
     * An answer whose stamp no longer matches this count is ignored. Example: with page 2 loaded,
     * next() sends page 3 as request 5 and refresh() then sends page 1 as request 6. The answer
     * for page 3 is discarded.
     */
    int requestCount;
    boolean loading;

    public MagRecycleAdapter(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public MagRecycleAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        if (!loading) {
            load(page + 1);
        }
    }

    public List<JSONObject> getValues() {
        return values;
    }

    private void load(final int p) {
        final int request = ++requestCount;
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("page", p);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (request == requestCount) {
                    loaded(this, p);
                }
            }

            @Override
            public void onError() {
                // Errors also go through loaded so that loading is cleared. A null or failed
                // result changes nothing else.
                if (request == requestCount) {
                    loaded(this, p);
                }
            }
        });
    }

    private void loaded(Task<Result> task, int p) {
        loading = false;
        Result result = task.getResult();
        // On failure, values and page stay as they were, so the next next() retries the same page.
        if (result == null || !result.success()) {
            return;
        }
        JSONArray list = result.getList();
        if (list == null) {
            list = new JSONArray();
            // An answer without a list gets an empty one written into its JSON, so callbacks that
            // read the result still find "list".
            result.json().put("list", list);
        }
        if (p == 1) {
            // Cleared only once page 1 has arrived, so a refresh keeps the old rows until it
            // succeeds.
            values.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            values.add(list.getJSONObject(i));
        }
        page = p;
        notifyDataSetChanged();
        // Iterates over a copy, so a callback may add or remove callbacks without breaking the
        // loop.
        for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onLoadSuccess(task, p);
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_staggered_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        JSONObject item = values.get(position);
        holder.coverV.loadView(item.getString("pic"), R.color.grey_light);
        holder.desV.setText(item.getString("title"));
        holder.userNameV.setText(item.getString("user_name"));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        FrescoImageView coverV;
        TextView desV;
        TextView userNameV;

        VideoHolder(View itemView) {
            super(itemView);
            coverV = (FrescoImageView) itemView.findViewById(R.id.cover);
            desV = (TextView) itemView.findViewById(R.id.des);
            userNameV = (TextView) itemView.findViewById(R.id.user_name);
        }
    }
}
