package net.duohuo.core.adapter;

import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.List;

/**
 * A list loaded page by page from the server (see DataPageAdapter).
 */
public interface DataPage {

    /** Hears every answered page, failed or not; task.getResult() holds the answer. */
    interface OnLoadSuccessCallBack {
        /**
         * Runs after the adapter's items are updated, and on errors too.
         */
        void onLoadSuccess(Task task, int page);
    }

    /** Turns a successful answer into the page's items; null counts as a failed page. */
    interface DataBuilder {
        /**
         * page starts at 1; an empty list ends paging.
         */
        List buildList(Result result, int page);
    }
}
