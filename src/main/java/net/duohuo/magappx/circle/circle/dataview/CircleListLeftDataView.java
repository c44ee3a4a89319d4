/*
 * Renders one category row in a left-side list and highlights the row whose id matches the catid
 * in the "catObj" value this view is given.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleListLeftItem;

public class CircleListLeftDataView extends DataView<CircleListLeftItem> {
    @BindView(net.duohuo.core.R.id.title)
    TextView title;
    @BindView(R.id.list_line)
    View listLine;
    @BindView(R.id.leftItem)
    View leftItemLayoutV;

    public CircleListLeftDataView(Context context) {
        super(context);
        this.setView(View.inflate(context, R.layout.listview_left_item, null));
    }

    @Override
    public void bindView(CircleListLeftItem item) {
        if (item == null) {
            return;
        }
        // The catid is compared as a string with the item's numeric id turned into text, so id 7
        // matches "7" but not "07".
        String catid = ((JSONObject)get("catObj")).getString("catid");
        // With no catid, the background, line and text colour keep whatever state they had from
        // the last binding.
        if(!TextUtils.isEmpty(catid)){
            // A matching row gets a white background, a visible line and grey_dark text. Any other
            // row gets grey_bg, an invisible line and qianhei text.
            leftItemLayoutV.setBackgroundResource(catid.equals(item.getId()+"")?R.color.white:R.color.grey_bg);
            listLine.setVisibility(catid.equals(item.getId()+"")?View.VISIBLE:View.INVISIBLE);
            title.setTextColor(catid.equals(item.getId()+"")?getContext().getResources().getColor(R.color.grey_dark):getContext().getResources().getColor(R.color.qianhei));
        }
        title.setText(item.getName());
    }
}
