/*
 * Fills a circle card from a ShowInfo. The constructor inflates show_info_card and looks up the
 * icon, name and description views once. bindView copies the matching fields into those views,
 * showing a default color until the icon arrives.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * A circle's card: icon, name and description.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    int type;
    Share share;

    /**
     * type and share are stored as given; bindView does not read them.
     */
    public ShowInfoDataView(Context context, int type, Share share) {
        super(context, View.inflate(context, R.layout.show_info_card, null));
        this.type = type;
        this.share = share;
        iconV = getRootView().findViewById(R.id.icon);
        nameV = getRootView().findViewById(R.id.name);
        desV = getRootView().findViewById(R.id.des);
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.icon, R.color.image_def);
        nameV.setText(data.name);
        desV.setText(data.des);
    }
}
