/*
 * Backs the column editor grid with one flat list. Position 0 is the first title, positions 1 to
 * separator hold the selected columns, and after them come the second title and the optional
 * columns. Drags reorder only inside the movable part of the selected range. Tapping an optional
 * column moves it to the end of the selected range and marks it selected. Tapping a selected
 * column reports its uniqid to the callback.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.more.bean.ColumnBean;

import java.util.Collections;
import java.util.List;

/**
 * The column popup's grid: the selected columns (after the first title row), then the optional
 * ones (after the second). A selected column opens its tab; an optional one joins the selected.
 * Columns before fixedIndex stay in place.
 */
public class AllColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemSelectCallback {
        void onSelect(String str);
    }

    final Context context;
    final List<ColumnBean> list;
    final int fixedIndex;
    /**
     * Index of the last selected column; only add changes it, raising it by one.
     */
    int separator;
    final OnItemSelectCallback callback;

    public AllColumnAdapter(Context context, List<ColumnBean> list, int fixedIndex, int userSize, OnItemSelectCallback callback) {
        this.context = context;
        this.list = list;
        this.fixedIndex = fixedIndex;
        this.separator = userSize;
        this.callback = callback;
    }

    /** The number of selected columns; they stand at 1..separator. */
    public int getSeparator() {
        return separator;
    }

    public boolean canMove(int position) {
        // Position 0 never moves, even when fixedIndex is 0; fixedIndex 3 with separator 6 allows
        // positions 3 to 6.
        return position >= Math.max(fixedIndex, 1) && position <= separator;
    }

    public void onItemMove(int from, int to) {
        if (!canMove(from) || !canMove(to)) {
            return;
        }
        // Adjacent swaps shift each item between the two ends by one: from 2 to 5 puts item 2 at 5
        // and moves items 3 to 5 down to 2 to 4.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    /**
     * Remove first, then insert just after the old last selected column, which pushes the second
     * title down. With separator 4 and an optional column at 8: remove 8, separator becomes 5, the
     * column goes in at 5, and the title moves from 5 to 6.
     */
    void add(int position) {
        ColumnBean bean = list.remove(position);
        bean.setItemType(1);
        separator++;
        list.add(separator, bean);
        notifyItemMoved(position, separator);
        // Rebinding the moved row drops its "+ " prefix and gives it the selected-column click
        // behaviour.
        notifyItemChanged(separator);
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 3 and 4 are the titles; any type above 2 gets the title layout.
        int layout = viewType > 2 ? R.layout.item_all_column_title : R.layout.item_all_column;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ColumnBean bean = list.get(position);
        TextView textView = (TextView) holder.itemView;
        // Title rows return before a click listener is set, so tapping them does nothing.
        if (bean.getItemType() == 3) {
            textView.setText("我的栏目（长按拖动排序）");
            return;
        }
        if (bean.getItemType() == 4) {
            textView.setText("更多栏目（点击添加）");
            return;
        }
        textView.setText(bean.getItemType() == 2 ? "+ " + bean.getName() : bean.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getItemType() == 2) {
                    // The position is read at click time because drags and earlier adds may have
                    // moved the row since it was bound.
                    add(holder.getAdapterPosition());
                } else if (callback != null) {
                    callback.onSelect(bean.getUniqid());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
