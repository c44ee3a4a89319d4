/*
 * Shows one column's summary from a ColumnInforBean, filling in the cover, title, short
 * description, price text and button text. A tap anywhere on the layout opens the column's link.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.title)
    TextView titleV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.price)
    TextView priceV;

    @BindView(R.id.buy)
    TextView buyV;

    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor,null));
    }

    @Override
    public void bindView(ColumnInforBean data) {
        picV.loadView(data.getPicCover(),R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getSimpleDes());
        priceV.setText(data.getPriceStr());
        buyV.setText(data.getBtnStr());
    }


    /**
     * Reads the link from the last bound bean, so it relies on bindView having run, and hands it
     * to UrlScheme as it is.
     */
    @OnClick(R.id.layout)
    public void toColumnHome(){
       UrlScheme.toUrl(getContext(),getData().getLink());
    }
}
