/*
 * Header for the friend list with a search entry and an options block. The options block is run by
 * a nested FriendOptionDataView built over the data_view_option container, and bindView only
 * forwards the OptionData to it. Tapping the search entry opens user search.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {
    @BindView(R.id.friend_search)
    @ClickAlpha
    LinearLayout friendSearch;
    @BindView(R.id.friend_fans_tv)
    TextView friendFansTv;
    @BindView(R.id.friend_fans)
    LinearLayout friendFans;
    @BindView(R.id.data_view_option)
    LinearLayout dataViewOption;
    private FriendOptionDataView optionDataView;

    public FriendSearchHeaderDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dataview_search_header, null);
        setView(rootView);
        // The container is looked up in the freshly inflated root, so the nested view works inside
        // this header's own layout.
        optionDataView = new FriendOptionDataView(context, rootView.findViewById(R.id.data_view_option));
        getRootView().setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(OptionData d) {
        optionDataView.setData(d);
    }

    @OnClick(R.id.friend_search)
    void onclick() {
        // The search page needs no data from this header, so the tap works even before bindView
        // runs.
        UrlSchemeProxy.usersearch(context).go();
    }
}
