/*
 * Shows one circle category as a row with a rounded icon, a name and a description taken from a
 * CircleClassifyItem, and opens that category's group list when the row is tapped. The constructor
 * inflates the layout, the binding class fills the view fields and routes the tap to clickItem,
 * and bindView copies the item's values into those views.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {



    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.circle_classify)
    @ClickAlpha
    View circleClassifyV;



    public CircleClassifyView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
    }

    @Override
    public void bindView(CircleClassifyItem data) {

        // Rounds the icon's corners by 5dp, converted to pixels for the screen density. grey_bg is
        // passed as the icon's fallback colour.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIcon_tburl(),net.duohuo.magapp.R.color.grey_bg);

        nameV.setText(data.getName());
        desV.setText(data.getDes());
    }

    @OnClick(net.duohuo.magapp.R.id.circle_classify)
    public void clickItem(View v){
        CircleClassifyItem classifyItem = getData();
        // With no bound item there is nothing to open, so the tap is ignored.
        if (classifyItem == null) {
            return;
        }
        // The numeric id is turned into text for cateId, so id 12 becomes "12". Type and name pass
        // through as the list's type and title.
        UrlSchemeProxy.grouplist(context).type(classifyItem.getType()).title(classifyItem.getName()).cateId(classifyItem.getId() + "")
                .go();
    }

}
