package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * A used card or coupon row: picture, name, description and when it was used.
 */
public class TicketView extends DataView<Ticket> {
    FrescoImageView picV;
    TextView titleV;
    TextView desV;
    TextView useTimeV;

    public TicketView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_ticket, null);
        setView(view);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        titleV = (TextView) view.findViewById(R.id.card_title);
        desV = (TextView) view.findViewById(R.id.des);
        useTimeV = (TextView) view.findViewById(R.id.use_time);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), getPosition());
                }
            }
        });
    }

    @Override
    public void bindView(Ticket data) {
        picV.loadView(data.getPic(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getDes());
        useTimeV.setVisibility(TextUtils.isEmpty(data.getUseTime()) ? View.GONE : View.VISIBLE);
        useTimeV.setText("使用时间：" + data.getUseTime());
    }
}
