/*
 * Shows a short preview of a column's items. bindView adds one ColumnInfoDataView per entry, for
 * up to the first three list entries, into the container. The more button opens the link stored
 * under column_link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>> {

    @BindView(R.id.container)
    LinearLayout containerV;

    public ColumnContentListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_contents, null));
    }

    @Override
    public void bindView(List<ColumnInfoItem> data) {
        // Clearing first keeps a rebind from stacking new rows onto the previous ones.
        containerV.removeAllViews();
        // Caps the preview at three rows. A list of five shows items 0 to 2, a list of two shows
        // both, and an empty list shows none.
        for(int i = 0 ; i<3 ;i++){
            if (i < data.size()) {
                ColumnInfoDataView columnInfoDataView = new ColumnInfoDataView(getContext());
                columnInfoDataView.setData(data.get(i));
                containerV.addView(columnInfoDataView.getRootView());
            }
        }
    }

    @OnClick(R.id.more)
    public void toMore(){
        // Navigates only when column_link is present and its string form is non-empty.
        if(get("column_link") != null &&!TextUtils.isEmpty(get("column_link").toString()))
            UrlScheme.toUrl(getContext(),get("column_link").toString());
    }

}
