/*
 * Shows saved search keywords as tags in a flow layout and hides the whole section when the list
 * is null or empty. A tapped tag hands its text to the listener set through AddOnClickListener.
 * cleanClick deletes each bound record from DhDB and then sets the data to null, and bindView
 * treats null as an empty history.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/**
 * The search history as tags; a tag searches its keyword again and the clean box deletes the
 * history.
 */
public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
    SimpleFlowLayout topicFlowLayoutV;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClickListener(String s);
    }

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_hot_search_history, null));
    }

    public void AddOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> list) {
        // Old tags are removed first so that binding again does not add a second copy of every
        // keyword.
        topicFlowLayoutV.removeAllViews();
        getRootView().findViewById(R.id.layout).setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty list needs no early return because the loop adds nothing.
        if (list == null) {
            return;
        }
        for (final HotSearchHistoryBean bean : list) {
            TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_tag, topicFlowLayoutV, false);
            tagV.setText(bean.text);
            tagV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set.
                    if (onClickListener != null) {
                        onClickListener.onClickListener(bean.text);
                    }
                }
            });
            topicFlowLayoutV.addView(tagV);
        }
    }

    public void cleanClick() {
        DhDB db = Ioc.get(DhDB.class);
        // Only the records currently bound are deleted, one call each; other stored records are
        // left alone.
        if (getData() != null) {
            for (HotSearchHistoryBean bean : getData()) {
                db.delete(bean);
            }
        }
        setData(null);
    }
}
