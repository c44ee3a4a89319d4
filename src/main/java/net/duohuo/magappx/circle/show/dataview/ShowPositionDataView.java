/*
 * Shows one place result as two lines of text, the name and the formatted address. The views are
 * looked up once in the constructor and refilled on each bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/**
 * A place found by the Google text search: its name and address.
 */
public class ShowPositionDataView extends DataView<GooglePositionItem> {
    TextView nameV;
    TextView addressV;

    public ShowPositionDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so the attributes set on its root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.show_position_item, null);
        nameV = (TextView) view.findViewById(R.id.name);
        addressV = (TextView) view.findViewById(R.id.address);
        setView(view);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        // Both values are shown exactly as they came back; a null name or address simply leaves
        // that line empty.
        nameV.setText(data.getName());
        addressV.setText(data.getFormatted_address());
    }
}
