/*
 * Lays out an IconNavigatorScrollItem's JSON items as rows of equal-width cells inside the view
 * passed to the constructor. That view must be a LinearLayout, and the constructor turns it
 * vertical. bindView clears the box and works out how many items to show. It starts a new
 * horizontal row every perLine items and pads the last row with blank cells. icon builds each cell
 * from an item's "icon", "name" and "link" keys.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconNavigatorScrollItem;

/**
 * The icon grid of a business circle's head, in the given box: lineItemCount icons a line, at
 * most line lines; an icon opens its link.
 */
public class GridIconDataView extends DataView<IconNavigatorScrollItem> {
    LinearLayout boxV;

    public GridIconDataView(Context context, View view) {
        super(context, view);
        boxV = (LinearLayout) view;
        boxV.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void bindView(IconNavigatorScrollItem data) {
        boxV.removeAllViews();
        boxV.setVisibility(View.VISIBLE);
        // A lineItemCount of zero or less is treated as one per row, which also keeps the modulo
        // below from dividing by zero.
        int perLine = Math.max(1, data.getLineItemCount());
        int count = data.getItems() == null ? 0 : data.getItems().size();
        if (data.getLine() > 0) {
            count = Math.min(count, data.getLine() * perLine);
        }
        LinearLayout lineV = null;
        for (int i = 0; i < count; i++) {
            if (i % perLine == 0) {
                lineV = new LinearLayout(context);
                boxV.addView(lineV, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width 0 with weight 1 splits each row equally among its cells.
            lineV.addView(icon(data.getItems().getJSONObject(i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads the last row with weighted blank views: count 6 and perLine 4 gives i from 2 to 3,
        // adding two spacers so the two icons keep a quarter width each. A full last row gives a
        // remainder of 0, so no spacers are added.
        for (int i = count % perLine; lineV != null && i > 0 && i < perLine; i++) {
            lineV.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        }
    }

    View icon(final JSONObject item) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, IUtil.dip2px(context, 8), 0, IUtil.dip2px(context, 8));
        FrescoImageView iconV = new FrescoImageView(context);
        iconV.loadView(item.getString("icon"), R.color.image_def);
        int size = IUtil.dip2px(context, 40);
        cell.addView(iconV, new LinearLayout.LayoutParams(size, size));
        TextView nameV = new TextView(context);
        nameV.setText(item.getString("name"));
        nameV.setTextSize(12);
        nameV.setTextColor(context.getResources().getColor(R.color.grey_dark));
        cell.addView(nameV);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(context, item.getString("link"));
            }
        });
        return cell;
    }
}
