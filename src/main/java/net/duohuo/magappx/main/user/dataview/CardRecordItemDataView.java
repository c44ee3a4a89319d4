/*
 * Fills one card-use record into a card_record_item row. The constructor inflates the layout and
 * caches its four views. bindView then refills those same views from each CardRecordItem, so a
 * reused row shows only the data bound last.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * One card record of the merchant: the card, who used it and when.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {
    FrescoImageView headV;
    TextView titleV;
    TextView userNameV;
    TextView timeV;

    public CardRecordItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_record_item, null);
        setView(view);
        headV = (FrescoImageView) view.findViewById(R.id.head);
        // The title and time ids come from the core library's R, not the app's R, so
        // card_record_item must use those shared ids or these lookups find nothing.
        titleV = (TextView) view.findViewById(net.duohuo.core.R.id.title);
        userNameV = (TextView) view.findViewById(R.id.user_name);
        timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
    }

    @Override
    public void bindView(CardRecordItem data) {
        // The avatar loads from the record's head URL, with default_avatar passed as the drawable
        // resource.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        titleV.setText(data.getTitle());
        userNameV.setText(data.getUserName());
        timeV.setText(data.getUseTimeStr());
    }
}
