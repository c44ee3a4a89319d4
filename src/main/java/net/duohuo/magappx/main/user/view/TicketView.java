/*
 * Adds a use-time line to the card row, inflating the ticket layout through CardView's layout
 * constructor.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A used card or coupon row: the card row and when it was used.
 */
public class TicketView extends CardView {
    TextView useTimeV;

    public TicketView(Context context) {
        super(context, R.layout.dataview_ticket);
        useTimeV = (TextView) getRootView().findViewById(R.id.use_time);
    }

    @Override
    public void bindView(Card data) {
        super.bindView(data);
        String useTime = ((Ticket) data).getUseTime();
        // The cast means this view must only be bound to Ticket data; the line is hidden when the
        // time is null or empty.
        useTimeV.setVisibility(TextUtils.isEmpty(useTime) ? View.GONE : View.VISIBLE);
        useTimeV.setText("使用时间：" + useTime);
    }
}
