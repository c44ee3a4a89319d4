/*
 * Shows the title row of a home block and opens the block's link when "more" is tapped.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title row of a home block; "more" opens the block's link.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(final TitleMoreItem item) {
        // The whole row is hidden for a null item, when titleShow is off, or when the title is
        // empty.
        boolean show = item != null && item.titleShow && !TextUtils.isEmpty(item.title);
        getRootView().setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        ((TextView) getRootView().findViewById(net.duohuo.core.R.id.title)).setText(item.title);
        View moreV = getRootView().findViewById(R.id.more);
        // "More" shows only when moreShow is on and a link exists.
        moreV.setVisibility(item.moreShow && !TextUtils.isEmpty(item.link) ? View.VISIBLE : View.GONE);
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), item.link);
            }
        });
    }
}
