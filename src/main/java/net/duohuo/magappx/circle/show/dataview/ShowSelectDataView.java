/*
 * Shows one map search result by its name only. It reuses the place-result layout and hides the
 * address line once, at build time.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * A place found by the map's keyword search: its name.
 */
public class ShowSelectDataView extends DataView<PoiInfo> {
    TextView nameV;

    public ShowSelectDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_position_item, null);
        nameV = (TextView) view.findViewById(R.id.name);
        // It is hidden once here and never set again, since a PoiInfo is bound by name alone.
        view.findViewById(R.id.address).setVisibility(View.GONE);
        setView(view);
    }

    @Override
    public void bindView(PoiInfo data) {
        // The name is read straight from the PoiInfo's public field.
        nameV.setText(data.name);
    }
}
