package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.business.model.CouponItem;

/**
 * A coupon row of a business circle's head; a tap opens the coupon's link.
 */
public class CouponDataView extends DataView<CouponItem> {
    TextView nameV;
    TextView desV;

    /**
     * Inflates business_coupon_item, keeps its name and des views, and makes the whole row the tap
     * target.
     */
    public CouponDataView(Context context) {
        super(context, View.inflate(context, R.layout.business_coupon_item, null));
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any coupon is bound does nothing.
                if (getData() != null) {
                    UrlScheme.toUrl(getContext(), getData().link);
                }
            }
        });
    }

    @Override
    public void bindView(CouponItem data) {
        nameV.setText(data.name);
        desV.setText(data.des);
    }

    /** Empties the row before it is taken out of the head. */
    public void reset() {
        nameV.setText(null);
        desV.setText(null);
    }
}
