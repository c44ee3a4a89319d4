/*
 * Renders one Card as a row. The constructor inflates a layout, finds its picture, title and
 * description views, and forwards a tap anywhere on the row to the item-click listener with the
 * bound data and position; bindView then fills those views from the card.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A member card row: picture, name and description.
 */
public class CardView extends DataView<Card> {
    FrescoImageView picV;
    TextView titleV;
    TextView desV;

    public CardView(Context context) {
        this(context, R.layout.dataview_card);
    }

    /** A row of the given layout, which holds the card's views. */
    protected CardView(Context context, int layout) {
        super(context);
        View view = LayoutInflater.from(context).inflate(layout, null);
        setView(view);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        titleV = (TextView) view.findViewById(R.id.card_title);
        desV = (TextView) view.findViewById(R.id.des);
        // Subclasses with their own layouts inherit this listener and the lookups above, so those
        // layouts need the pic, card_title and des ids.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), getPosition());
                }
            }
        });
    }

    @Override
    public void bindView(Card data) {
        picV.loadView(data.getPic(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getDes());
    }
}
