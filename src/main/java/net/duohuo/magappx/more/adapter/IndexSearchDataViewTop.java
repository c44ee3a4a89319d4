/*
 * Inflates a fixed header that binds no data; browseRecordBoxClick opens the browsing history
 * screen through UrlSchemeProxy.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The top of the search home: the entry to the browse records.
 */
public class IndexSearchDataViewTop extends DataView<Object> {

    public IndexSearchDataViewTop(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_index_search_top, null));
    }

    /**
     * Nothing to bind: the header looks the same for any data, including null.
     */
    @Override
    public void bindView(Object data) {
    }

    public void browseRecordBoxClick() {
        UrlSchemeProxy.history(getContext()).go();
    }
}
