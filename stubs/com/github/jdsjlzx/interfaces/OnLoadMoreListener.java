// Stands in for LRecyclerView's (com.github.jdsjlzx) load-more listener, which no registry serves.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
