/*
 * Fills the merchant_box found in the given view with one inflated card per business, showing its
 * head image and name. Tapping a card opens that business's user home through UrlSchemeProxy by
 * its user id.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.BusinessListHeadItem;

import java.util.List;

/**
 * The merchants of a business circle's head side by side in the given box; a merchant opens its
 * home.
 */
public class MerchantRecommendDataView extends DataView<List<BusinessListHeadItem.BusinessBean>> {
    ViewGroup boxV;

    public MerchantRecommendDataView(Context context, View view) {
        super(context, view);
        boxV = view.findViewById(R.id.merchant_box);
    }

    @Override
    public void bindView(List<BusinessListHeadItem.BusinessBean> data) {
        // Clearing first keeps a rebind from appending a second set of cards; the list is iterated
        // directly, so it must not be null.
        boxV.removeAllViews();
        for (final BusinessListHeadItem.BusinessBean business : data) {
            View card = View.inflate(context, R.layout.business_merchant_card, null);
            ((FrescoImageView) card.findViewById(R.id.head)).loadView(business.getHead(), R.color.image_def);
            ((TextView) card.findViewById(R.id.name)).setText(business.getName());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // business is final, so each card's listener captures its own merchant.
                    UrlSchemeProxy.userHome(context).userId(business.getUserId()).go();
                }
            });
            boxV.addView(card);
        }
    }
}
