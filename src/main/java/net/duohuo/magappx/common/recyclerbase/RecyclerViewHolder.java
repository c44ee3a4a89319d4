/*
 * Caches each row's child views by id in a SparseArray, so later lookups skip findViewById.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * A RecyclerView row that finds its views by id once and keeps them.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // If the id isn't in the row, null is stored, and the search runs again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public View getConvertView() {
        return convertView;
    }
}
