/*
 * Lets ItemTouchHelper drag AllColumnAdapter rows in any direction, but only rows whose position
 * canMove accepts. Swipe is off because the swipe flags are zero.
 */
package net.duohuo.magappx.more.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Long-press drag of the selected columns in the column popup; no swipe.
 */
public class ColunmItemDragCallback extends ItemTouchHelper.Callback {

    final AllColumnAdapter adapter;

    public ColunmItemDragCallback(AllColumnAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!adapter.canMove(viewHolder.getAdapterPosition())) {
            return 0;
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // A drop onto a title, a fixed column or an optional column is refused, so the dragged row
        // stays inside the movable selected range.
        if (!adapter.canMove(to.getAdapterPosition())) {
            return false;
        }
        adapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
