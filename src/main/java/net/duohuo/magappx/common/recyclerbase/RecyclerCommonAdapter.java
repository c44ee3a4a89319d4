/*
 * Adapts a list to a RecyclerView using a single row layout for every position. Each row is
 * inflated once per holder, and subclasses fill it in convert with the item at that position.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter of one row layout; convert fills a row from its item.
 */
public abstract class RecyclerCommonAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public RecyclerCommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    protected abstract void convert(RecyclerViewHolder holder, T t, int position);

    /**
     * Only swaps the list and does not notify the RecyclerView. The caller must call
     * notifyDataSetChanged, or rows show stale data.
     */
    public void setmDatas(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
